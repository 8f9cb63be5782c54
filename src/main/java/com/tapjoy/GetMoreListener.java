package com.tapjoy;

import android.content.DialogInterface;

/**
 * Handles the Get More button by setting three static flags on TJCVirtualGoods and then calling
 * exitStore on the task's goods.
 */
final class GetMoreListener implements DialogInterface.OnClickListener {
	final PurchaseItemTask task;
	
	GetMoreListener(PurchaseItemTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		TJCVirtualGoods.getMoreSelected = true;
		TJCVirtualGoods.openOffers = true;
		TJCVirtualGoods.keepStoreOpen = false;
		task.goods.exitStore();
	}
}
