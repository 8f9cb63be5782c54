// Stand-in for the engine's MenuScene (obfuscated name kept): a child scene with menu items, an animator and a click listener.
package org.anddev.andengine.d.d.b;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.e;

public class a_2 extends org.anddev.andengine.d.d.b_2 {
	final org.anddev.andengine.c.a.c camera;
	final ArrayList<org.anddev.andengine.d.d.b.b.a> items = new ArrayList<>();
	org.anddev.andengine.d.d.b.a.b animator;
	c clickListener;

	public a_2(org.anddev.andengine.c.a.c camera) { this.camera = camera; }

	/** addMenuItem: attached and registered as a touch area. */
	public void e(org.anddev.andengine.d.d.b.b.a item) {
		items.add(item);
		b((c_2) item);
		a((e) item);
	}

	/** setMenuAnimator */
	public void a(org.anddev.andengine.d.d.b.a.b animator) { this.animator = animator; }
	/** setOnMenuItemClickListener */
	public void a(c listener) { clickListener = listener; }

	/** buildAnimations: lays the items out on the 1280x800 camera and starts their animations. */
	@Override
	public void a() {
		if (animator == null)
			return;
		// Fixed camera sizes here; AndEngine's MenuScene takes its own camera's width and height.
		animator.a(items, org.anddev.andengine.c.a.c.WIDTH, org.anddev.andengine.c.a.c.HEIGHT);
		animator.a(items);
	}

	/** closeMenuScene: the same as back. */
	public void D() { x(); }

	/** A menu item that does not take the touch itself is clicked on release. */
	@Override
	protected boolean areaTouched(e area, org.anddev.andengine.f.a.a_2 event) {
		if (area.a(event))
			return true;
		if (!(area instanceof org.anddev.andengine.d.d.b.b.a) || !items.contains(area))
			return false;
		if (event.e() == MotionEvent.ACTION_UP && clickListener != null)
			return clickListener.a(this, (org.anddev.andengine.d.d.b.b.a) area, event.b() - ((c_2) area).f(), event.c() - ((c_2) area).g());
		return true;
	}
}
