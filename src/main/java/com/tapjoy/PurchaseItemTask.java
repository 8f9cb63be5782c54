/*
 * Buys one item in the background, then picks what to show on the UI thread. purchase sets
 * responseMessage, purchaseFailed and purchaseSuccessful, and onPostExecute reads those fields. A
 * failure saves the item as retryItem and offers a retry. A refusal shows the balance dialog. A
 * success notifies goods. After any outcome except failure, the store list is fetched again from
 * scratch.
 */
package com.tapjoy;

import android.app.AlertDialog;
import android.os.AsyncTask;

import java.util.ArrayList;

final class PurchaseItemTask extends AsyncTask {
	final TJCVirtualGoods goods;

	String responseMessage = null;
	boolean purchaseFailed = false;
	boolean purchaseSuccessful = false;

	PurchaseItemTask(TJCVirtualGoods goods) {
		this.goods = goods;
	}
	
	private VirtualGoodItem purchase(VirtualGoodItem... items) {
		try {
			TapjoyLog.info("Virtual Goods", "virtual_good_id: " + items[0].getId());
			String responseBody = TJCVirtualGoods.virtualGoodsConnection.purchaseItem(items[0].getId());
			
			if (responseBody != null && responseBody.length() > 0) {
				ArrayList responseArray = VirtualGoodsParser.parsePurchaseResponse(responseBody);
				if (responseArray != null && responseArray.size() > 0) {
					// A non-empty third field marks a failure, but the message and flag are still
					// read. For example, the fields "Balance too low", "false", "" give no failure
					// and no success, so the balance dialog is shown.
					if (!((String) responseArray.get(2)).equals("")) {
						purchaseFailed = true;
					}
					this.responseMessage = (String) responseArray.get(0);
					// Any value other than exactly "false" counts as a successful purchase.
					if (((String) responseArray.get(1)).equals("false")) {
						purchaseSuccessful = false;
					} else {
						purchaseSuccessful = true;
					}
				} else {
					purchaseFailed = true;
				}
				TapjoyLog.info("Virtual Goods", "responseMessage: " + responseMessage + ", successfulPurchase: " + purchaseSuccessful);
			} else {
				purchaseFailed = true;
			}
		} catch (Exception e) {
			TapjoyLog.error("Tapjoy", "Failed to purchase item.  e: " + e.toString());
			purchaseFailed = true;
		}

		// The item is returned even on failure so onPostExecute can save it for a retry.
		return items[0];
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		// The cast only succeeds when execute was given a VirtualGoodItem[] array itself, not
		// separate arguments.
		return purchase((VirtualGoodItem[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		VirtualGoodItem resultItem = (VirtualGoodItem) result;
		
		goods.progressDialog.cancel();
		
		if (purchaseFailed) {
			goods.retryItem = resultItem;
			goods.retryDialog = new AlertDialog.Builder(goods).setMessage("Service is unreachable.\nDo you want to try again?")
				.setNegativeButton("Cancel", new PurchaseCancelListener(this)).setPositiveButton("Retry", new PurchaseRetryListener(this)).create();
			try {
				if (goods.retryDialog != null) {
					goods.retryDialog.show();
				}
			} catch (Exception e) {
			}
		} else {
			if (!purchaseSuccessful) {
				goods.confirmDialog.cancel();
				if (responseMessage.equalsIgnoreCase("Balance too low")) {
					responseMessage = "You do not have enough balance to purchase this item.";
				}
				goods.balanceDialog = new AlertDialog.Builder(goods).setTitle("")
					.setMessage(responseMessage).setPositiveButton("OK", new BalanceDialogOkListener(this))
					.setNegativeButton("Get More", new GetMoreListener(this)).create();
				try {
					goods.balanceDialog.show();
				} catch (Exception e) {
				}
			} else {
				goods.onItemPurchased();
				goods.showItemPurchaseDialog(responseMessage, resultItem);
			}
		}
		
		// Reload the store items after a completed purchase attempt.
		if (!purchaseFailed) {
			TapjoyLog.info("Virtual Goods", "Now fetch store items again...");
			// The old store task is cancelled before the views and list are cleared, so the new
			// task refills them from position zero.
			TJCVirtualGoods.cancelStoreItemsTask(goods);
			goods.storeItemsLayout.removeAllViews();
			goods.storeItems.clear();
			goods.storeItemsTask = new StoreItemsTask(goods);
			goods.storeItemsTask.execute();
		}
	}
}
