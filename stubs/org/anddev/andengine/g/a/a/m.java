// Stand-in for the engine's IEaseFunction (obfuscated name kept).
package org.anddev.andengine.g.a.a;

public interface m {
	/** Eased progress for a progress in 0..1; the stand-in's curves are all linear. */
	default float a(float progress) { return progress; }
}
