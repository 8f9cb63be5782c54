package com.tapjoy;

import android.content.DialogInterface;

/**
 * Click handler that cancels the dialog it belongs to; the service error dialog uses it for its OK
 * button.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {
	final ServiceErrorDialogRunnable parent;

	DismissDialogListener(ServiceErrorDialogRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
