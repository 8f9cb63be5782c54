/*
 * Retries the purchase of the stored good through TJCVirtualGoods.retryPurchase whenever the
 * dialog it is attached to is cancelled, including by a button that calls cancel().
 */
package com.tapjoy;

import android.content.DialogInterface;

final class RetryOnCancelListener implements DialogInterface.OnCancelListener {

	final TJCVirtualGoods goods;
	private final VirtualGood good;

	RetryOnCancelListener(TJCVirtualGoods goods, VirtualGood good) {

		this.goods = goods;
		this.good = good;
	}

	public final void onCancel(DialogInterface dialog) {
		TapjoyLog.log("Virtual Goods", "onCANCEL");
		TJCVirtualGoods.retryPurchase(goods, good);
	}
}
