// Stand-in for Tapjoy's download screen: it keeps the store's URL parameters and offers a way to my items.
package com.tapjoy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public final class DownloadVirtualGood extends Activity {
	String urlParams;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		urlParams = getIntent().getStringExtra("URL_PARAMS");
		Button myItems = new Button(this);
		myItems.setText("My Items");
		myItems.setOnClickListener(new MyItemsClickListener(this));
		setContentView(myItems);
	}
}
