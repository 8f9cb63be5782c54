package com.tapjoy;

import android.content.Intent;
import android.view.View;

/**
 * Click handler that reopens TJCVirtualGoods on its my-items tab, passes on the owner's urlParams,
 * and then finishes the owner so it leaves the back stack.
 */
final class MyItemsClickListener implements View.OnClickListener {
	final DownloadVirtualGood owner;
	
	MyItemsClickListener(DownloadVirtualGood owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(owner, TJCVirtualGoods.class);
		intent.putExtra("URL_PARAMS", owner.urlParams);
		intent.putExtra("my_items_tab", true);
		owner.startActivity(intent);
		owner.finish();
	}
}
