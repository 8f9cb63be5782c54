// Stand-in for the engine's TiledTextureRegion (obfuscated name kept): 2 columns x 1 row.
package org.anddev.andengine.opengl.c.e;

/**
 * Fixed two columns; the engine's region takes the counts.
 */
public class c extends a_2 {
	public c(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height) { super(texture, x, y, width, height); }

	/** tile width */
	public int b() { return width / 2; }
	/** tile height */
	public int o() { return height; }
}
