/*
 * Runnable that builds and shows a dialog saying the service is unreachable, offering Retry, which
 * starts a new purchase task, and Cancel, which only closes the dialog.
 */
package com.tapjoy;

import android.app.AlertDialog;

final class ServiceUnreachableDialog implements Runnable {

	final TJCVirtualGoods goods;

	ServiceUnreachableDialog(TJCVirtualGoods goods) {
		this.goods = goods;
	}

	public final void run() {
		AlertDialog.Builder serviceFailedBuilder = new AlertDialog.Builder(goods);
		serviceFailedBuilder.setNegativeButton("Cancel", new CancelRetryListener(
				this));
		serviceFailedBuilder.setPositiveButton("Retry", new RetryConnectListener(
				this));
		serviceFailedBuilder
				.setMessage("Service is unreachable.\nDo you want to try again?");
			goods.serviceDialog = serviceFailedBuilder.create();
		// Any exception from show(), such as the activity window being gone, is swallowed.
		try{
			goods.serviceDialog.show();
		}catch(Exception ex)
		{
			
		}
	}
}
