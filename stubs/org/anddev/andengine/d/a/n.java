// Stand-in for the engine's SequenceEntityModifier (obfuscated name kept): runs its modifiers in turn.
package org.anddev.andengine.d.a;

import org.anddev.andengine.d.c_2;

public class n extends BaseModifier {
	final h[] steps;
	int index;

	public n(h... steps) { this(null, steps); }

	public n(i listener, h... steps) {
		// getDuration gives 0 here; the engine's sequence reports its steps' summed durations.
		super(0, listener, null);
		this.steps = steps;
	}

	@Override
	public float onUpdate(float dt, c_2 item) {
		if (!running(item))
			return 0;
		float used = 0;
		while (index < steps.length) {
			used += steps[index].onUpdate(dt - used, item);
			if (!steps[index].isFinished())
				return used;
			index++;
		}
		finished = true;
		if (listener != null)
			listener.a(this, item);
		return used;
	}

	@Override
	public void c() {
		super.c();
		index = 0;
		for (h step : steps)
			step.c();
	}
}
