package com.tapjoy;

import android.content.DialogInterface;

/**
 * Retries the purchase of a virtual good when the dialog button is clicked.
 */
final class RetryPurchaseListener implements DialogInterface.OnClickListener {

	/** The good. */
	private final VirtualGood good;

	/** The goods. */
	final TJCVirtualGoods goods;

	/**
	 * Instantiates a new retry purchase listener.
	 * 
	 * @param goods
	 *            the virtual goods activity
	 * @param good
	 *            the good
	 */
	RetryPurchaseListener(TJCVirtualGoods goods, VirtualGood good) {

		this.goods = goods;
		this.good = good;
	}

	/**
	 * Retries using the good captured at construction. The dialog is not cancelled here; the
	 * button press dismisses it.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		TJCVirtualGoods.retryPurchase(goods, good);
	}
}
