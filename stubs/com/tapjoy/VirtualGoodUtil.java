// Stand-in for Tapjoy's download bookkeeping: the store's downloads by good id and the goods already handed to one.
package com.tapjoy;

import android.view.View;

import java.util.HashSet;
import java.util.Hashtable;

final class VirtualGoodUtil {
	final TJCVirtualGoods goods;
	final Hashtable resources = new Hashtable();
	final HashSet trackedItems = new HashSet();
	/** The last download error, shown when a failed download is retried or removed. */
	String errorMessage;

	VirtualGoodUtil(TJCVirtualGoods goods) {
		this.goods = goods;
	}

	/** Drops the download and its good's row from my items. */
	void end(ResourceManager task) {
		resources.remove(task.good.getId());
		trackedItems.remove(task.good.getId());
		goods.purchasedItems.remove(task.good);
		goods.purchasedItemsLayout.removeView((View) task.statusText.getParent());
	}
}
