/*
 * Loads the store items and adds rows for them, in the same order of steps as the purchased-items
 * task but with parse mode 1 replaced by 0. On failure the items already listed are kept, the
 * empty view is shown only if there are none, and the service unreachable dialog appears.
 * onCancelled recycles the icon bitmaps.
 */
package com.tapjoy;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

final class StoreItemsTask extends AsyncTask {
	final TJCVirtualGoods goods;

	StoreItemsTask(TJCVirtualGoods goods) {
		this.goods = goods;
	}

	/**
	 * Returns null after an empty response or any exception, which onPostExecute treats as
	 * failure.
	 */
	private ArrayList fetchStoreItems() {
		TapjoyLog.info("Virtual Goods", "Fetching All Store Items");
		ArrayList items = null;
		
		try {
			String responseBody = TJCVirtualGoods.virtualGoodsConnection.fetchStoreItems(this.goods.storeItemsRequest);
			
			if (responseBody != null && responseBody.length() > 0) {
				items = VirtualGoodsParser.parseItems(responseBody, 0);
			}
		} catch (Exception e) {
			TapjoyLog.error("Virtual Goods", "exception: " + e.toString());
		}

		return items;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return fetchStoreItems();
	}
	
	@Override
	protected void onCancelled() {
		for (int i = 0, size = goods.storeItems.size(); i < size; i++) {
				if (((VirtualGoodItem) goods.storeItems.get(i)).getIcon() != null) {
					// The cast expects every icon to be a BitmapDrawable; recycling frees its
					// bitmap, which can no longer be drawn.
					BitmapDrawable drawable = (BitmapDrawable) (((VirtualGoodItem) goods.storeItems.get(i)).getIcon());
					Bitmap bitmap = drawable.getBitmap();
					bitmap.recycle();
				}
			}
	}
	
	@Override
	protected void onPostExecute(Object result) {
		ArrayList resultItems = (ArrayList) result;
		
		goods.storeProgress.setVisibility(View.GONE);
		goods.storeTab.setEnabled(true);
		
		if (resultItems == null) { // Fetching or parsing the items failed.
			if (goods.storeItems.size() <= 0) {
				TJCVirtualGoods.noStoreItemsView.setVisibility(View.VISIBLE);
			}
			TJCVirtualGoods.showServiceUnreachableDialog(goods);
		} else {
			// Only the new items get rows: with 5 listed and 4 fetched, rows are added from index
			// 5.
			int posToAdd = goods.storeItems.size();
			goods.storeItems.addAll(resultItems);
			TJCVirtualGoods.addStoreItemRows(goods, posToAdd, TJCVirtualGoods.context);
		}
	}
	
	@Override
	protected void onPreExecute() {		
		goods.storeProgress.bringToFront();
		goods.storeProgress.setVisibility(View.VISIBLE);
		
		TJCVirtualGoods.noStoreItemsView.setVisibility(View.GONE);
	}
}
