// Stand-in for the engine's PinchZoomDetector (obfuscated name kept): follows the first two pointers of the MotionEvent.
package org.anddev.andengine.e.a.a.b;

import android.view.MotionEvent;

public class a {
	final b listener;
	boolean zooming;
	float startDistance, factor = 1;

	public a(b listener) throws org.anddev.andengine.e.a.a.c.a { this.listener = listener; }

	/** isZooming */
	public boolean a() { return zooming; }

	public boolean c(org.anddev.andengine.f.a.a_2 event) {
		MotionEvent m = event.motionEvent();
		if (m == null)
			return false;
		switch (m.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			// Any nonzero spread starts a zoom here; the engine's detector waits for a minimum
			// pointer distance.
			if (!zooming && m.getPointerCount() >= 2 && (startDistance = distance(m)) > 0) {
				zooming = true;
				factor = 1;
				listener.a();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (zooming && m.getPointerCount() >= 2) {
				factor = distance(m) / startDistance;
				listener.a(factor);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (zooming) {
				zooming = false;
				listener.b(factor);
			}
			break;
		}
		return true;
	}

	static float distance(MotionEvent m) {
		return (float) Math.hypot(m.getX(0) - m.getX(1), m.getY(0) - m.getY(1));
	}
}
