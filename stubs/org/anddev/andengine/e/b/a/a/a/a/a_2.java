// Stand-in for the engine's TexturePack (obfuscated name kept): the texture and its region library.
package org.anddev.andengine.e.b.a.a.a.a;

public class a_2 {
	final org.anddev.andengine.opengl.c.a_2 texture;
	final h library;

	public a_2(org.anddev.andengine.opengl.c.a_2 texture, h library) {
		this.texture = texture;
		this.library = library;
	}

	public org.anddev.andengine.opengl.c.a_2 a() { return texture; }
	public h b() { return library; }
}
