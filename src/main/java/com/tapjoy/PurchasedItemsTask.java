/*
 * Loads the user's purchased items and adds rows for them. onPreExecute shows the progress view
 * and hides the empty-list view. doInBackground fetches the items and parses them with mode 1.
 * onPostExecute hides the progress view, enables the tab again, and either appends the result or
 * falls back to the downloaded items and shows an error dialog. onCancelled recycles the icon
 * bitmaps.
 */
package com.tapjoy;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

final class PurchasedItemsTask extends AsyncTask {
	final TJCVirtualGoods goods;

	PurchasedItemsTask(TJCVirtualGoods goods) {
		this.goods = goods;
	}

	/* Supplemental functions. */
	
	private ArrayList fetchPurchasedItems() {
		// Returns null after an empty response or any exception, which onPostExecute treats as
		// failure; a parsed empty list counts as success.
		TapjoyLog.info("Virtual Goods", "Fetching All Purchased Items");
		
		ArrayList items = null;
		
		try {
			String responseBody = TJCVirtualGoods.virtualGoodsConnection.fetchPurchasedItems(this.goods.purchasedItemsRequest);
			
			if (responseBody != null && responseBody.length() > 0) {
				items = VirtualGoodsParser.parseItems(responseBody, 1);
			}
		} catch (Exception e) {
			TapjoyLog.error("Virtual Goods", e.toString());
		}

		return items;
	}
	
	/* Methods for AsyncTask object. */
	
	@Override
	protected Object doInBackground(Object... params) {
		return fetchPurchasedItems();
	}
	
	@Override
	protected void onCancelled() {
		for (int i = 0, size = goods.purchasedItems.size(); i < size; i++) {
			if (((VirtualGoodItem) goods.purchasedItems.get(i)).getIcon() != null) {
				// The cast expects every icon to be a BitmapDrawable, and a recycled bitmap can no
				// longer be drawn.
				BitmapDrawable drawable = (BitmapDrawable) (((VirtualGoodItem) goods.purchasedItems.get(i)).getIcon());
				Bitmap bitmap = drawable.getBitmap();
				bitmap.recycle();
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		ArrayList resultItems = (ArrayList) result;
		
		goods.purchasedProgress.setVisibility(View.GONE);
		goods.purchasedTab.setEnabled(true);
		
		if (resultItems == null) { // Fetching or parsing the items failed.
			// Remove all the views and clean the items ArrayList associated with this view,
			// then fall back to the downloaded items.
			goods.purchasedItemsLayout.removeAllViews();
			goods.purchasedItems.clear(); 
			goods.purchasedItems.addAll(VirtualGoodsParser.loadDownloadedItems(TJCVirtualGoods.context));
			goods.itemTracker.trackedItems.clear();
			// The tracker and the static item counter are reset with the list, since the rows are
			// rebuilt from index 0 below.
			VirtualGoodItem.mCurrentItemId = 0;
			TJCVirtualGoods.showServiceErrorDialog(goods);
			TJCVirtualGoods.addPurchasedItemRows(goods, 0, TJCVirtualGoods.context);
		} else {
			// Rows are added only from the old size onward; with 3 items already listed and 2
			// fetched, rows are added for indexes 3 and 4.
			int posToAdd = goods.purchasedItems.size();
			goods.purchasedItems.addAll(resultItems);
			TJCVirtualGoods.addPurchasedItemRows(goods, posToAdd, TJCVirtualGoods.context);
			if (resultItems.size() > 0) {
				goods.hasPurchasedItems = true;
				TJCVirtualGoods.startPurchasedDownloads(goods, VirtualGoodItem.mCurrentItemId);
			}
			
			// The empty-list view appears only when nothing was fetched and nothing was listed
			// before.
			if (goods.purchasedItems.size() <= 0) {
				TJCVirtualGoods.noPurchasedItemsView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	protected void onPreExecute() {		
		goods.purchasedProgress.bringToFront();
		goods.purchasedProgress.setVisibility(View.VISIBLE);
		
		TJCVirtualGoods.noPurchasedItemsView.setVisibility(View.GONE);
	}
}
