// Stand-in for the engine's AnimatedSprite (obfuscated name kept): a one-tile-sized shape with a current tile index.
package org.anddev.andengine.d.f;

import org.anddev.andengine.opengl.c.e.c;

public class a extends org.anddev.andengine.d.c.Shape {
	final c region;
	int tile;

	public a(float x, float y, c region) { this(x, y, region.b(), region.o(), region); }

	public a(float x, float y, float tileWidth, float tileHeight, c region) {
		super(x, y, tileWidth, tileHeight);
		this.region = region;
	}

	public void b(int tileIndex) { tile = tileIndex; }
	public int E() { return tile; }
	public c getTextureRegion() { return region; }
}
