// Stand-in for the engine's IScrollDetectorListener (obfuscated name kept).
package org.anddev.andengine.f.a.b;

public interface c {
	void a(float distanceX, float distanceY);
}
