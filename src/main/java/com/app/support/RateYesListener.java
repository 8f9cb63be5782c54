package com.app.support;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.rennolix.hiddenobject.MenuActivity;

/**
 * Opens a store page in a viewer for the chosen store and then closes the rating dialog.
 */
final class RateYesListener implements View.OnClickListener {
	private final Context context;
	private final Dialog dialog;

	RateYesListener(final Context context, final Dialog dialog) {
		this.context = context;
		this.dialog = dialog;
	}

	public final void onClick(final View v) {
		// The manufacturer test comes first, so on a device reporting "RIM" the store-vendor
		// setting is never read.
		if(!Build.MANUFACTURER.equalsIgnoreCase("RIM")){
			// The match ignores case; any vendor other than this one falls through to the default
			// store link.
			if(MenuActivity.storeVendor.equalsIgnoreCase("SAMSUNG")){
				final String samsungStoreLink = "http://www.samsungapps.com/venus/topApps/topAppsDetail.as?productId=YOUR_PRODUCT_ID";
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(samsungStoreLink)));			
			}
			else
			{
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id=YOUR_APP_ID")));
			}
		}
		else
		{
			final String blackBerryAppWorldLink = "http://appworld.blackberry.com/webstore/content/YOUR_CONTENT_ID/";
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(blackBerryAppWorldLink)));
		}
		
		// Runs after each of the three branches, closing the dialog once startActivity returns.
		dialog.dismiss();
	}
}
