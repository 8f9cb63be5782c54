/*
 * Runnable that builds and shows the "can't load my items" dialog, whose OK button just closes it.
 * BadTokenException from show, thrown when the window is no longer valid, is ignored so a closed
 * screen does not crash.
 */
package com.tapjoy;

import android.app.AlertDialog;
import android.view.WindowManager;

final class ServiceErrorDialogRunnable implements Runnable {
	final TJCVirtualGoods goods;

	ServiceErrorDialogRunnable(TJCVirtualGoods goods) {
		this.goods = goods;
	}

	@Override
	public final void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(goods);
		builder.setTitle("Can't load my items");
		builder.setPositiveButton("OK", new DismissDialogListener(this));
		builder.setMessage("Service is unreachable.\nOnly showing downloaded items.");
		AlertDialog dialog = builder.create();
		try {
			dialog.show();
		} catch (WindowManager.BadTokenException e) {
		}
	}
}
