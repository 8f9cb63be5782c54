// Stand-in for the engine's timed entity modifier base (own name): duration, listener, a value from -> to.
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.c_2;

public abstract class BaseModifier implements h {
	final float duration;
	i listener;
	final org.anddev.andengine.g.a.a.m ease;
	float from, to, elapsed;
	boolean started, finished;

	BaseModifier(float duration, i listener, org.anddev.andengine.g.a.a.m ease) {
		this.duration = duration;
		this.listener = listener;
		this.ease = ease;
	}

	/** addModifierListener: here the one listener, in place of any given to the constructor. */
	public void a(i listener) { this.listener = listener; }

	/** Called when it starts, before the listener. */
	void begin(c_2 item) {}

	/** Applies the current value. */
	void set(c_2 item, float value) {}

	/** False once finished; the first call starts it and tells the listener. */
	final boolean running(c_2 item) {
		if (finished)
			return false;
		if (!started) {
			started = true;
			begin(item);
			if (listener != null)
				listener.a(item);
		}
		return true;
	}

	@Override
	public float onUpdate(float dt, c_2 item) {
		if (!running(item))
			return 0;
		float used = Math.max(0, Math.min(dt, duration - elapsed));
		elapsed = dt >= duration - elapsed ? duration : elapsed + dt;
		float p = duration > 0 ? elapsed / duration : 1;
		set(item, from + (to - from) * (ease != null ? ease.a(p) : p));
		if (elapsed >= duration) {
			finished = true;
			if (listener != null)
				listener.a(this, item);
		}
		return used;
	}

	@Override
	public boolean isFinished() { return finished; }

	public float getDuration() { return duration; }

	@Override
	public void c() {
		elapsed = 0;
		started = finished = false;
	}
}
