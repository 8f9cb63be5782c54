/*
 * Dialog click listener that cancels the clicked dialog whatever button id arrives.
 */
package com.rennolix.hiddenobject;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final GameActivity activity;

	// //
	// constructor
	// //
	CancelDialogListener( GameActivity activity ) {
		this.activity = activity;
	}

	@Override // android/content/DialogInterface$OnClickListener
	public final void onClick( DialogInterface dialog, int id ) {
		// cancel() also fires any cancel listener set on the dialog.
		dialog.cancel();
	}
}
