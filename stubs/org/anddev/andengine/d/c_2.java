// Stand-in for the engine's Entity (obfuscated name kept): scene-graph node with position, size, scale, alpha, modifiers; no rendering.
package org.anddev.andengine.d;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.a.h;

public class c_2 {
	final ArrayList<c_2> children = new ArrayList<>();
	/**
	 * Only modifiers are kept here; the engine's Entity also holds update handlers, run on each
	 * update after its modifiers.
	 */
	final ArrayList<h> modifiers = new ArrayList<>();
	c_2 parent;
	protected float x, y, width, height, scale = 1, alpha = 1;
	protected int blendSrc = GL10.GL_ONE, blendDst = GL10.GL_ZERO;
	boolean visible = true, ignoreUpdate, childrenIgnoreUpdate;

	public c_2() {}

	public c_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void a(boolean visible) { this.visible = visible; }
	public boolean b_() { return visible; }
	public boolean d() { return parent != null; }
	public c_2 e() { return parent; }
	public float f() { return x; }
	public float g() { return y; }
	public float b() { return width; }
	public float c() { return height; }
	/** Width times scale. */
	public float a_() { return width * scale; }
	public float getScale() { return scale; }
	public float getAlpha() { return alpha; }
	public int getBlendSource() { return blendSrc; }
	public int getBlendDestination() { return blendDst; }

	public void a_(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Scale around the centre. */
	public void c(float scale) { this.scale = scale; }
	public void d(float alpha) { this.alpha = alpha; }

	public void a(int src, int dst) {
		blendSrc = src;
		blendDst = dst;
	}

	public int m() { return children.size(); }
	public c_2 a(int index) { return children.get(index); }

	public void b(c_2 child) {
		if (child.parent != null)
			child.parent.c(child);
		children.add(child);
		child.parent = this;
	}

	public boolean c(c_2 child) {
		if (child == null || !children.remove(child))
			return false;
		child.parent = null;
		return true;
	}

	public void a(h modifier) { modifiers.add(modifier); }
	public void b(h modifier) { modifiers.remove(modifier); }
	/** clearEntityModifiers */
	public void z() { modifiers.clear(); }

	/** setIgnoreUpdate */
	public void b(boolean ignore) { ignoreUpdate = ignore; }
	/** setChildrenIgnoreUpdate */
	public void c(boolean ignore) { childrenIgnoreUpdate = ignore; }
	/** isIgnoreUpdate */
	public boolean c_() { return ignoreUpdate; }

	/** GL draw hook: nothing is drawn. */
	protected void a(GL10 gl) {}

	/** One frame: the modifiers, then the children. */
	public void onUpdate(float dt) {
		if (ignoreUpdate)
			return;
		if (!modifiers.isEmpty())
			for (h m : new ArrayList<>(modifiers)) {
				if (!modifiers.contains(m))
					continue;
				m.onUpdate(dt, this);
				if (m.isFinished())
					modifiers.remove(m);
			}
		if (!childrenIgnoreUpdate && !children.isEmpty())
			for (c_2 child : new ArrayList<>(children))
				if (child.parent == this)
					child.onUpdate(dt);
	}
}
