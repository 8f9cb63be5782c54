// Stand-in for the engine's AlphaModifier (obfuscated name kept).
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.c_2;

public class a extends BaseModifier {
	public a(float duration, float fromAlpha, float toAlpha) { this(duration, fromAlpha, toAlpha, null); }

	public a(float duration, float fromAlpha, float toAlpha, org.anddev.andengine.g.a.a.m ease) {
		super(duration, null, ease);
		from = fromAlpha;
		to = toAlpha;
	}

	/** A one-second fade from 1 to 0 reporting to the listener. */
	public a(i listener) {
		super(1, listener, null);
		from = 1;
		to = 0;
	}

	/** setRemoveWhenFinished(false): nothing here. */
	public void f() {}

	@Override
	void set(c_2 item, float value) { item.d(value); }
}
