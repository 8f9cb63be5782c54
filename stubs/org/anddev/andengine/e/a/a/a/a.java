// Stand-in for the engine's MultiTouch helper (obfuscated name kept): always supported.
package org.anddev.andengine.e.a.a.a;

import android.content.Context;

public class a {
	/**
	 * Always true here; AndEngine asks the package manager for the multitouch feature.
	 */
	public static boolean a(Context context) { return true; }
	public static boolean a() { return true; }
}
