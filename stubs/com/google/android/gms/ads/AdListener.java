// Stand-in for the Play services ad listener: a base whose callbacks do nothing until overridden.
package com.google.android.gms.ads;

/**
 * Unlike Play services, only the close callback exists here.
 */
public class AdListener {
	public AdListener() {
	}

	/** The ad was closed. */
	public void onAdClosed() {
	}
}
