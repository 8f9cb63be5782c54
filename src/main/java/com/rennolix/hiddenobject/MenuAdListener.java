package com.rennolix.hiddenobject;

import com.google.android.gms.ads.a_2;

/**
 * Ad callback that loads a new ad request.
 */
final class MenuAdListener extends a_2 {
	 final MenuActivity activity;

	MenuAdListener( MenuActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void c()
	{
		activity.loadAdRequest();
	}
}
