// Stand-in for the engine's TextureRegion (obfuscated name kept).
package org.anddev.andengine.opengl.c.e;

public class b extends a_2 {
	public b(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height) { super(texture, x, y, width, height); }

	/** deepCopy */
	public b o() { return new b(texture, x, y, width, height); }
}
