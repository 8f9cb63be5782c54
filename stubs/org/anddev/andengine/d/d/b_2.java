// Stand-in for the engine's Scene (obfuscated name kept): touch areas, child scene, update handlers; no rendering.
package org.anddev.andengine.d.d;

import java.util.ArrayList;

import org.anddev.andengine.c.b.c.b;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a.a_2;

public class b_2 extends c_2 {
	final ArrayList<e> areas = new ArrayList<>();
	final ArrayList<b> handlers = new ArrayList<>();
	b_2 childScene, parentScene;
	d listener;
	org.anddev.andengine.d.d.a.b background;

	public void a(e area) { areas.add(area); }
	public void b(e area) { areas.remove(area); }
	/** clearTouchAreas */
	public void A() { areas.clear(); }
	public ArrayList<e> getTouchAreas() { return areas; }

	/** setChildScene(child, modalDraw, modalUpdate, modalTouch); the child always updates and takes the touches. */
	public void a(b_2 child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		// Modal flags ignored; AndEngine skips this scene's update under modalUpdate and, without
		// modalTouch, offers it touches the child leaves.
		child.parentScene = this;
		childScene = child;
	}

	public boolean v() { return childScene != null; }
	public b_2 w() { return childScene; }

	/** back(): closes this scene's child, and this scene as its parent's child. */
	public void x() {
		if (childScene != null) {
			childScene.parentScene = null;
			childScene = null;
		}
		if (parentScene != null) {
			parentScene.childScene = null;
			parentScene = null;
		}
	}

	public void B() {}
	/** setBackgroundEnabled(false) */
	public void a() {}
	public void y() {}
	public void o() { handlers.clear(); }
	public void q() { handlers.clear(); }
	public void a(b handler) { handlers.add(handler); }
	public void b(b handler) { handlers.remove(handler); }
	public void a(org.anddev.andengine.d.d.a.b background) { this.background = background; }
	public void a(d listener) { this.listener = listener; }

	/** Its handlers, modifiers and children unless ignoring update; then always the child scene. */
	@Override
	public void onUpdate(float dt) {
		if (!c_()) {
			for (b h : new ArrayList<>(handlers))
				if (handlers.contains(h))
					h.onUpdate(dt);
			super.onUpdate(dt);
		}
		if (childScene != null)
			childScene.onUpdate(dt);
	}

	/** The child scene takes the event if there is one; else the touch areas, last registered first; else the scene listener. */
	public boolean touch(a_2 event) {
		if (childScene != null)
			return childScene.touch(event);
		ArrayList<e> snapshot = new ArrayList<>(areas);
		for (int i = snapshot.size() - 1; i >= 0; i--) {
			e area = snapshot.get(i);
			if (area.contains(event.b(), event.c()) && areaTouched(area, event))
				return true;
		}
		return listener != null && listener.a(event);
	}

	protected boolean areaTouched(e area, a_2 event) { return area.a(event); }
}
