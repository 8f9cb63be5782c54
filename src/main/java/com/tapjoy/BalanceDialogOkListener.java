/*
 * Handles the balance dialog's OK button by cancelling the dialog stored on the task's goods.
 */
package com.tapjoy;

import android.content.DialogInterface;

final class BalanceDialogOkListener implements DialogInterface.OnClickListener {
	final PurchaseItemTask task;
	
	BalanceDialogOkListener(PurchaseItemTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		task.goods.balanceDialog.cancel();
	}
}
