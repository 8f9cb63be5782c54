// Stand-in for Flurry analytics: ending a session sends nothing, it only counts the call.
package com.flurry.android;

import android.content.Context;

public final class f {
	/** Test hook: how many times a session was ended. */
	public static int sessionsEnded;

	public static void a(Context context) {
		sessionsEnded++;
	}
}
