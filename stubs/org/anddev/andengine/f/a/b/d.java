// Stand-in for the engine's SurfaceScrollDetector (obfuscated name kept): drag distances in screen (camera) units.
package org.anddev.andengine.f.a.b;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

public class d {
	final c listener;
	boolean enabled = true, tracking;
	float lastX, lastY;

	public d(c listener) { this.listener = listener; }

	/** setEnabled */
	public void a(boolean enabled) { this.enabled = enabled; }

	public boolean c(a_2 event) {
		if (!enabled)
			return false;
		float x = event.screenX(), y = event.screenY();
		switch (event.e()) {
		case MotionEvent.ACTION_DOWN:
			tracking = true;
			break;
		case MotionEvent.ACTION_MOVE:
			// Reports every move at once; the engine first waits for a minimum drag.
			if (tracking && (x != lastX || y != lastY))
				listener.a(x - lastX, y - lastY);
			tracking = true;
			break;
		default:
			tracking = false;
		}
		lastX = x;
		lastY = y;
		return true;
	}
}
