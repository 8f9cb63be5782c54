// Stand-in for the engine's ITouchArea (obfuscated name kept).
package org.anddev.andengine.d.d;

public interface e {
	boolean a(org.anddev.andengine.f.a.a_2 event);

	boolean contains(float x, float y);
}
