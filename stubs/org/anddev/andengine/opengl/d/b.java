// Stand-in for the engine's GLHelper (obfuscated name kept): GL state calls that do nothing.
package org.anddev.andengine.opengl.d;

import javax.microedition.khronos.opengles.GL10;

public class b {
	public static void q(GL10 gl) {}
	public static void j(GL10 gl) {}
}
