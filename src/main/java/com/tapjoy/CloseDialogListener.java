/*
 * Closes the dialog whose button was clicked by cancelling it, which also fires any cancel
 * listener set on it.
 */
package com.tapjoy;

import android.content.DialogInterface;

final class CloseDialogListener implements DialogInterface.OnClickListener {
	final TJCVirtualGoods goods;

	CloseDialogListener(TJCVirtualGoods goods) {
		this.goods = goods;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
