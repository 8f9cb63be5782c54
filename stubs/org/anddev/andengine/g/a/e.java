// Stand-in for the engine's IModifier (obfuscated name kept).
package org.anddev.andengine.g.a;

public interface e {
	/** reset */
	void c();

	boolean isFinished();
}
