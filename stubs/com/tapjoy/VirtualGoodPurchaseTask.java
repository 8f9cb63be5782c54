// Stand-in for Tapjoy's reconnect after the store could not be reached: it loads the store items again.
package com.tapjoy;

import android.os.AsyncTask;

final class VirtualGoodPurchaseTask extends AsyncTask {
	final TJCVirtualGoods goods;

	VirtualGoodPurchaseTask(TJCVirtualGoods goods) {
		this.goods = goods;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		goods.storeItemsTask = new StoreItemsTask(goods);
		goods.storeItemsTask.execute();
	}
}
