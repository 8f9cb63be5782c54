// Stand-in for the engine's TexturePackParseException (obfuscated name kept).
package org.anddev.andengine.e.b.a.a.a.a.a;

public class a extends Exception {
	public a(String message, Throwable cause) { super(message, cause); }
}
