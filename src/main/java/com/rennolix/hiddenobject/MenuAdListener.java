/*
 * When an ad is closed, calls MenuActivity.loadAdRequest; every other AdListener callback keeps
 * its inherited behavior.
 */
package com.rennolix.hiddenobject;

import com.google.android.gms.ads.AdListener;

final class MenuAdListener extends AdListener {
	 final MenuActivity activity;

	MenuAdListener( MenuActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onAdClosed()
	{
		activity.loadAdRequest();
	}
}
