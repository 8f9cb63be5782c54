// Stand-in for the engine's BuildableBitmapTextureAtlas (obfuscated name kept): keeps its regions; build checks each fits.
package org.anddev.andengine.opengl.c.a.a;

import java.util.ArrayList;

import org.anddev.andengine.opengl.c.e.b;

public class c extends org.anddev.andengine.opengl.c.a_2 {
	final ArrayList<b> regions = new ArrayList<>();
	boolean built;

	public c(int width, int height, org.anddev.andengine.opengl.c.f_2 options) { super(width, height); }

	void add(b region) { regions.add(region); }

	/** build: fails when a region cannot fit the atlas with the builder's padding. */
	public void a(org.anddev.andengine.opengl.c.a.b.a.a builder) throws org.anddev.andengine.opengl.c.a.b.a.f {
		int pad = 2 * builder.padding;
		// Checks each region alone; the engine packs them all together.
		for (b r : regions)
			if (r.d() + pad > getWidth() || r.e() + pad > getHeight())
				throw new org.anddev.andengine.opengl.c.a.b.a.f("Region " + r.d() + "x" + r.e() + " does not fit " + getWidth() + "x" + getHeight());
		built = true;
	}

	/** clearTextureAtlasSources */
	public void a() {
		regions.clear();
		built = false;
	}

	public boolean isBuilt() { return built; }
}
