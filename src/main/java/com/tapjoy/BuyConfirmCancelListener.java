package com.tapjoy;

import android.content.DialogInterface;

final class BuyConfirmCancelListener implements DialogInterface.OnClickListener {
	final BuyConfirmListener parent;

	BuyConfirmCancelListener(BuyConfirmListener extra) {
		super();
		this.parent = extra;
	}

	/**
	 * Empty body: the button press dismisses the dialog and nothing is bought.
	 */
	public final void onClick(DialogInterface dialog, int which) {

	}
}
