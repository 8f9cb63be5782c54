package com.tapjoy;

import android.content.DialogInterface;

/**
 * Click handler that retries the failed purchase for its goods, whichever button was pressed.
 */
final class ItemsRefreshClickListener implements DialogInterface.OnClickListener {
	final TJCVirtualGoods goods;
	
	ItemsRefreshClickListener(TJCVirtualGoods goods) {
		this.goods = goods;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		TJCVirtualGoods.retryFailedPurchase(goods);
	}
}
