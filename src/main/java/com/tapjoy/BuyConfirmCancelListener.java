/*
 * Handles the Cancel button of the purchase confirmation dialog; the click does nothing beyond the
 * dialog closing.
 */
package com.tapjoy;

import android.content.DialogInterface;

final class BuyConfirmCancelListener implements DialogInterface.OnClickListener {
	final BuyConfirmListener parent;

	BuyConfirmCancelListener(BuyConfirmListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {

	}
}
