// Stand-in for the engine's BaseTextureRegion (obfuscated name kept): texture, position and size.
package org.anddev.andengine.opengl.c.e;

public class a_2 {
	final org.anddev.andengine.opengl.c.a_2 texture;
	final int x, y, width, height;

	public a_2(org.anddev.andengine.opengl.c.a_2 texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int d() { return width; }
	public int e() { return height; }
	public int f() { return x; }
	public int g() { return y; }
	public org.anddev.andengine.opengl.c.a_2 h() { return texture; }
}
