// Stand-in for the Play services ad listener: a base whose callbacks do nothing until overridden.
package com.google.android.gms.ads;

public class a_2 {
	public a_2() {
	}

	/** The ad was closed. */
	public void c() {
	}
}
