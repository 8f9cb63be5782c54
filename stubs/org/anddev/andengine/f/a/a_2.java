// Stand-in for the engine's TouchEvent (obfuscated name kept): action, scene position, screen position, the MotionEvent behind it.
package org.anddev.andengine.f.a;

import android.view.MotionEvent;

public class a_2 {
	final int action;
	final float x, y, screenX, screenY;
	final MotionEvent motion;

	public a_2(int action, float x, float y) {
		this(action, x, y, x, y, null);
	}

	/** screenX/screenY: position on the screen in camera units (1280x800), before zoom and pan. */
	public a_2(int action, float x, float y, float screenX, float screenY, MotionEvent motion) {
		this.action = action;
		this.x = x;
		this.y = y;
		this.screenX = screenX;
		this.screenY = screenY;
		this.motion = motion;
	}

	/** 0 down, 1 up, 2 move, 3 cancel. */
	public int e() { return action; }
	public float b() { return x; }
	public float c() { return y; }
	public boolean f() { return action == MotionEvent.ACTION_DOWN; }
	public float screenX() { return screenX; }
	public float screenY() { return screenY; }
	public MotionEvent motionEvent() { return motion; }
}
