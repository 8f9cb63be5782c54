/*
 * Handles OK on the purchase confirmation dialog by starting the purchase on the activity held by
 * the parent listener.
 */
package com.tapjoy;

import android.content.DialogInterface;

final class BuyConfirmOkListener implements DialogInterface.OnClickListener {
	final BuyConfirmListener parent;

	BuyConfirmOkListener(BuyConfirmListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {

		TJCVirtualGoods.startPurchase(parent.goods);
	}
}
