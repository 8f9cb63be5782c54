/*
 * Wraps one named private preferences file with a single editor made at construction. Puts are
 * only staged until commit(), so the getters do not see them before that.
 */
package com.app.support;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsWrapper {
	final SharedPreferences.Editor editor;
	final SharedPreferences prefs;
	public PrefsWrapper(final Context context, final String name) {
		this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		this.editor = prefs.edit();
	}
	public final int getInt(final String key) {
		return prefs.getInt(key, 0);
	}
	public final void putInt(final String key, int value) {
		editor.putInt(key, value);
	}
	public final void putBoolean(final String key, boolean value) {
		editor.putBoolean(key, value);		
	}
	public final boolean commit() {
		return editor.commit();
	}	
	/**
	 * A stored 0 can be told apart from an absent key, which reads as -1.
	 */
	public final int getIntOrMinusOne(final String key) {
		return prefs.getInt(key, -1);		
	}
	public final boolean getBoolean(final String key) {
		return prefs.getBoolean(key,false);		
	}
}
