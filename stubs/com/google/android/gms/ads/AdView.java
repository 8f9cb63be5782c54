// Stand-in for the Play services ad view: an empty view that never gets an ad; it counts the load requests and tells its listener when an ad closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
	/** Test hook: how many ads were asked for. */
	public int requests;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Takes no ad request and loads nothing, unlike Play services' loadAd.
	 */
	public void loadAd() {
		requests++;
	}

	/** Test hook: the ad on show is closed. */
	public void close() {
		if (listener != null)
			listener.onAdClosed();
	}
}
