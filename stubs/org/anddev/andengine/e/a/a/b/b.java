// Stand-in for the engine's IPinchZoomDetectorListener (obfuscated name kept).
package org.anddev.andengine.e.a.a.b;

public interface b {
	/** started */
	void a();
	/** zoom factor = current distance / start distance */
	void a(float zoomFactor);
	/** finished */
	void b(float zoomFactor);
}
