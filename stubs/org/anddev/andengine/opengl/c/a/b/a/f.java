// Stand-in for the engine's TextureAtlasSourcePackingException (obfuscated name kept).
package org.anddev.andengine.opengl.c.a.b.a;

public class f extends Exception {
	public f(String message) { super(message); }
}
