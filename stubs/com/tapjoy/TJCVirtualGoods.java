// Stand-in for Tapjoy's virtual-goods store screen: a store tab and a my-items tab, built in code.
package com.tapjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

public final class TJCVirtualGoods extends Activity implements View.OnClickListener {
	static VirtualGoodsConnection virtualGoodsConnection = new VirtualGoodsConnection();
	static Context context;
	static String currencyName = "Coins";
	static boolean getMoreSelected, openOffers, keepStoreOpen = true;
	static TextView noStoreItemsView, noPurchasedItemsView;
	static boolean isDetailViewShowing;
	static String detailGoodId;
	private static TextView detailName, detailStatus;

	AlertDialog dialog, balanceDialog, retryDialog, serviceDialog;
	Dialog progressDialog, confirmDialog;
	VirtualGoodItem retryItem;
	private VirtualGoodItem currentItem;
	final AsyncTaskQueue iconTaskQueue = new AsyncTaskQueue();
	final ArrayList storeItems = new ArrayList(), purchasedItems = new ArrayList();
	LinearLayout storeItemsLayout, purchasedItemsLayout;
	ProgressBar storeProgress, purchasedProgress;
	Button storeTab, purchasedTab;
	StoreItemsTask storeItemsTask;
	VirtualGoodPurchaseTask purchaseTask;
	String storeItemsRequest, purchasedItemsRequest;
	VirtualGoodUtil itemTracker;
	boolean hasPurchasedItems;
	private View storePane, purchasedPane, detail;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		context = this;
		itemTracker = new VirtualGoodUtil(this);
		storeItemsRequest = purchasedItemsRequest = getIntent().getStringExtra("URL_PARAMS");
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout tabs = new LinearLayout(this);
		storeTab = button(tabs, "Store");
		purchasedTab = button(tabs, "My Items");
		root.addView(tabs);
		storePane = pane(root, storeItemsLayout = new LinearLayout(this),
				noStoreItemsView = text("No items in the store."), storeProgress = new ProgressBar(this));
		purchasedPane = pane(root, purchasedItemsLayout = new LinearLayout(this),
				noPurchasedItemsView = text("You have no items yet."), purchasedProgress = new ProgressBar(this));
		LinearLayout detailView = new LinearLayout(this);
		detailView.setOrientation(LinearLayout.VERTICAL);
		detailView.addView(detailName = new TextView(this));
		detailView.addView(detailStatus = new TextView(this));
		detailView.setVisibility(View.GONE);
		detailView.setOnClickListener(this);
		root.addView(detail = detailView);
		setContentView(root);
		show(getIntent().getBooleanExtra("my_items_tab", false));
		storeItemsTask = new StoreItemsTask(this);
		storeItemsTask.execute();
		new PurchasedItemsTask(this).execute();
	}

	/** Tabs switch the panes, Buy asks to confirm, a my-items row shows its good's detail, and a tap closes it. */
	public void onClick(View v) {
		VirtualGoodItem item = (VirtualGoodItem) v.getTag();
		if (v == detail) {
			isDetailViewShowing = false;
			detail.setVisibility(View.GONE);
		} else if (item == null) {
			show(v == purchasedTab);
		} else if (v instanceof Button) {
			currentItem = item;
			new BuyConfirmListener(this, item.getName(), String.valueOf(item.getPrice())).onClick(v);
		} else {
			ResourceManager task = (ResourceManager) itemTracker.resources.get(item.getId());
			isDetailViewShowing = true;
			detailGoodId = item.getId();
			detailName.setText(item.getName() + "  " + item.getPrice() + " " + currencyName);
			detailStatus.setText(task != null ? task.statusText.getText() : "Downloaded");
			detail.setVisibility(View.VISIBLE);
		}
	}

	static void updateDetailView(ResourceManager task) {
		detailStatus.setText(task.statusText.getText());
	}

	static void startPurchase(TJCVirtualGoods goods) {
		goods.confirmDialog = goods.dialog;
		retryPurchase(goods, goods.currentItem);
	}

	static void retryPurchase(TJCVirtualGoods goods, VirtualGood good) {
		goods.progressDialog = ProgressDialog.show(goods, "", "Purchasing...");
		new PurchaseItemTask(goods).execute((Object[]) new VirtualGoodItem[] { (VirtualGoodItem) good });
	}

	void onItemPurchased() {
		purchasedItemsLayout.removeAllViews();
		purchasedItems.clear();
		new PurchasedItemsTask(this).execute();
	}

	void showItemPurchaseDialog(String message, VirtualGoodItem item) {
		try {
			new AlertDialog.Builder(this).setTitle(item.getName()).setMessage(message)
					.setPositiveButton("OK", new CloseDialogListener(this)).show();
		} catch (WindowManager.BadTokenException e) {
		}
	}

	void exitStore() {
		finish();
		if (openOffers) {
			openOffers = false;
			at.b();
		}
	}

	/** Starts the downloads of the purchased goods not yet downloaded or handed to a download; each good is known by its id, so the item count is not needed. */
	static void startPurchasedDownloads(TJCVirtualGoods goods, int itemCount) {
		for (int i = 0; i < goods.purchasedItems.size(); i++) {
			VirtualGoodItem item = (VirtualGoodItem) goods.purchasedItems.get(i);
			ResourceManager task = (ResourceManager) goods.itemTracker.resources.get(item.getId());
			if (task != null && task.getStatus() == ResourceManager.Status.PENDING && goods.itemTracker.trackedItems.add(item.getId()))
				MoveAction.startDownload(task, item);
		}
	}

	static void addStoreItemRows(TJCVirtualGoods goods, int from, Context context) {
		for (int i = from; i < goods.storeItems.size(); i++) {
			VirtualGoodItem item = (VirtualGoodItem) goods.storeItems.get(i);
			LinearLayout row = goods.row(item, context);
			goods.button(row, "Buy").setTag(item);
			goods.storeItemsLayout.addView(row);
		}
	}

	/** A good not yet downloaded gets its download's views; a running one keeps its own. */
	static void addPurchasedItemRows(TJCVirtualGoods goods, int from, Context context) {
		for (int i = from; i < goods.purchasedItems.size(); i++) {
			VirtualGoodItem item = (VirtualGoodItem) goods.purchasedItems.get(i);
			LinearLayout row = goods.row(item, context);
			row.setTag(item);
			row.setOnClickListener(goods);
			ResourceManager task = (ResourceManager) goods.itemTracker.resources.get(item.getId());
			if (task == null && !VirtualGoodsParser.isDownloaded(context, item)) {
				task = new ResourceManager(goods.itemTracker);
				task.statusText = goods.text("Download Pending");
				task.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
				task.retryButton = goods.button(null, "Retry");
				task.cancelButton = goods.button(null, "Cancel");
				goods.itemTracker.resources.put(item.getId(), task);
			}
			View[] views = task == null ? new View[] { goods.text("Downloaded") }
					: new View[] { task.statusText, task.progressBar, task.retryButton, task.cancelButton };
			for (int j = 0; j < views.length; j++) {
				if (views[j].getParent() != null)
					((ViewGroup) views[j].getParent()).removeView(views[j]);
				row.addView(views[j]);
			}
			goods.purchasedItemsLayout.addView(row);
		}
	}

	static void showServiceUnreachableDialog(TJCVirtualGoods goods) {
		goods.runOnUiThread(new ServiceUnreachableDialog(goods));
	}

	static void showServiceErrorDialog(TJCVirtualGoods goods) {
		goods.runOnUiThread(new ServiceErrorDialogRunnable(goods));
	}

	static void retryFailedPurchase(TJCVirtualGoods goods) {
		retryPurchase(goods, goods.retryItem);
	}

	/** Stops a store fetch still running before the store list is rebuilt. */
	static void cancelStoreItemsTask(TJCVirtualGoods goods) {
		if (goods.storeItemsTask != null)
			goods.storeItemsTask.cancel(true);
	}

	private void show(boolean myItems) {
		storePane.setVisibility(myItems ? View.GONE : View.VISIBLE);
		purchasedPane.setVisibility(myItems ? View.VISIBLE : View.GONE);
	}

	private LinearLayout row(VirtualGoodItem item, Context context) {
		LinearLayout row = new LinearLayout(context);
		ImageView icon = new ImageView(context);
		TextView name = new TextView(context);
		name.setText(item.getName() + "  " + item.getPrice() + " " + currencyName);
		row.addView(icon);
		row.addView(name);
		iconTaskQueue.execute(new ItemIconTask(this), icon, item);
		return row;
	}

	private View pane(ViewGroup root, LinearLayout items, View empty, View progress) {
		FrameLayout pane = new FrameLayout(this);
		items.setOrientation(LinearLayout.VERTICAL);
		pane.addView(items);
		pane.addView(empty);
		pane.addView(progress);
		empty.setVisibility(View.GONE);
		progress.setVisibility(View.GONE);
		root.addView(pane);
		return pane;
	}

	private TextView text(String s) {
		TextView view = new TextView(this);
		view.setText(s);
		return view;
	}

	/** Tabs and Buy buttons are added shown and handled here; the download buttons start hidden, their task handles them. */
	private Button button(ViewGroup parent, String label) {
		Button b = new Button(this);
		b.setText(label);
		if (parent == null) {
			b.setVisibility(View.GONE);
		} else {
			b.setOnClickListener(this);
			parent.addView(b);
		}
		return b;
	}
}
