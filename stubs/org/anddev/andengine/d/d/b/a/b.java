// Stand-in for the engine's BaseMenuAnimator (obfuscated name kept).
package org.anddev.andengine.d.d.b.a;

import java.util.ArrayList;

import org.anddev.andengine.d.d.b.b.a;

public abstract class b {
	/** menu item spacing */
	protected float a = 1;
	protected org.anddev.andengine.g.f b = org.anddev.andengine.g.f.CENTER;
	protected org.anddev.andengine.g.a.a.m c;

	public b() {}

	public b(org.anddev.andengine.g.a.a.m ease) { c = ease; }

	public abstract void a(ArrayList<?> items);

	public abstract void a(ArrayList<?> items, float cameraWidth, float cameraHeight);

	/** Widest scaled item width. */
	protected float b(ArrayList<?> items) {
		float max = 0;
		for (Object o : items)
			max = Math.max(max, ((a) o).a_());
		return max;
	}

	/** Item heights plus the spacing between them. */
	protected float c(ArrayList<?> items) {
		float sum = 0;
		for (Object o : items)
			sum += ((a) o).c();
		return items.isEmpty() ? 0 : sum + a * (items.size() - 1);
	}
}
