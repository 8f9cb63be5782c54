// Stand-in for the engine's TimerHandler (obfuscated name kept): fires its callback after the given seconds of updates.
package org.anddev.andengine.c.b.c;

public class b {
	final float seconds;
	final boolean autoReset;
	final a callback;
	float elapsed;
	boolean fired;

	public b(float seconds, boolean autoReset, a callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	public void onUpdate(float dt) {
		if (fired)
			return;
		elapsed += dt;
		if (elapsed < seconds)
			return;
		if (autoReset)
			elapsed -= seconds;
		else
			fired = true;
		callback.a(this);
	}

	/** reset */
	public void p() {
		elapsed = 0;
		fired = false;
	}
}
