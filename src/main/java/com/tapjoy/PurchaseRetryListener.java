package com.tapjoy;

import android.content.DialogInterface;

/**
 * Retry button of the purchase failure dialog; the item to retry was saved in goods.retryItem
 * before this dialog was shown.
 */
final class PurchaseRetryListener implements DialogInterface.OnClickListener {
	final PurchaseItemTask task;
	
	PurchaseRetryListener(PurchaseItemTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		TJCVirtualGoods.retryFailedPurchase(this.task.goods);
	}
}
