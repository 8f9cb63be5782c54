// Stand-in for the engine's ScaleModifier (obfuscated name kept): from the current scale to the given one.
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.c_2;

public class m extends BaseModifier {
	public m(float duration, float toScale) {
		super(duration, null, null);
		to = toScale;
	}

	@Override
	void begin(c_2 item) { from = item.getScale(); }

	@Override
	void set(c_2 item, float value) { item.c(value); }
}
