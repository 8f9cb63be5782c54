/*
 * Handles Retry on the service-unreachable dialog by starting a fresh purchase task on the
 * activity, then cancelling the dialog.
 */
package com.tapjoy;

import android.content.DialogInterface;

final class RetryConnectListener implements DialogInterface.OnClickListener {
	final ServiceUnreachableDialog parent;

	RetryConnectListener(ServiceUnreachableDialog parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// A new task object is created because an AsyncTask instance can be executed only once.
		parent.goods.purchaseTask = new VirtualGoodPurchaseTask(parent.goods);
		parent.goods.purchaseTask.execute();
		dialog.cancel();
	}
}
