// Stand-in for the engine's move-by-x modifier (obfuscated name kept): moves x by dx.
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.c_2;

public class j extends BaseModifier {
	final float dx;

	public j(float duration, float dx) {
		super(duration, null, null);
		this.dx = dx;
	}

	@Override
	void begin(c_2 item) {
		from = item.f();
		to = from + dx;
	}

	@Override
	void set(c_2 item, float value) { item.a_(value, item.g()); }
}
