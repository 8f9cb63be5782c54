// Stand-in for the engine's Sprite (obfuscated name kept): plain entity sized by its region, no rendering.
package org.anddev.andengine.d.f;

import org.anddev.andengine.opengl.c.e.b;

public class d extends org.anddev.andengine.d.c.Shape {
	final b region;

	public d(float x, float y, b region) {
		super(x, y, region.d(), region.e());
		this.region = region;
	}

	public b B() { return region; }
}
