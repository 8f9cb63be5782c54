// Stand-in for the engine's Shape base (own name): an entity with a size that is a touch area.
package org.anddev.andengine.d.c;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.f.a.a_2;

public class Shape extends c_2 implements e {
	public Shape(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean a(a_2 event) { return false; }

	/** Hit test on the absolute position (sum of the parents' x/y), scaled around the centre; hidden shapes are not hit. */
	@Override
	public boolean contains(float px, float py) {
		float ax = x, ay = y;
		for (c_2 p = this; p != null; p = p.e()) {
			if (!p.b_())
				return false;
			if (p != this) {
				ax += p.f();
				ay += p.g();
			}
		}
		return Math.abs(px - (ax + width / 2)) <= width * scale / 2
				&& Math.abs(py - (ay + height / 2)) <= height * scale / 2;
	}
}
