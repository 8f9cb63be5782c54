// Stand-in for the engine's TextureOptions presets (obfuscated name kept).
package org.anddev.andengine.opengl.c;

public class f_2 {
	/**
	 * Holds no settings, unlike the engine's presets.
	 */
	public static final f_2 a = new f_2(), f = new f_2(), g = new f_2();
}
