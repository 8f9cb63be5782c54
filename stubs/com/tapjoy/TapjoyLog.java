// Stand-in for Tapjoy's logger: hands each line on to android.util.Log.
package com.tapjoy;

import android.util.Log;

final class TapjoyLog {
	static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}
