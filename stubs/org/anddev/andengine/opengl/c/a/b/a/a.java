// Stand-in for the engine's BlackPawnTextureBuilder (obfuscated name kept): the padding only.
package org.anddev.andengine.opengl.c.a.b.a;

public class a {
	public final int padding;

	public a(int padding) { this.padding = padding; }
}
