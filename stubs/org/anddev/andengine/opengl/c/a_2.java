// Stand-in for the engine's ITexture (obfuscated name kept): a size only.
package org.anddev.andengine.opengl.c;

public class a_2 {
	final int width, height;

	public a_2(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
}
