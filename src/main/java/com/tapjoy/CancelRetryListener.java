/*
 * Handles Cancel on the service-unreachable dialog by cancelling the dialog, so no new purchase
 * task is started.
 */
package com.tapjoy;

import android.content.DialogInterface;

final class CancelRetryListener implements DialogInterface.OnClickListener {
	final ServiceUnreachableDialog parent;

	CancelRetryListener(ServiceUnreachableDialog parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}
}
