package com.tapjoy;

import android.content.DialogInterface;

/**
 * Cancel button of the purchase retry dialog; it only closes the dialog and does not retry.
 */
final class PurchaseCancelListener implements DialogInterface.OnClickListener {
	final PurchaseItemTask task;
	
	PurchaseCancelListener(PurchaseItemTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
