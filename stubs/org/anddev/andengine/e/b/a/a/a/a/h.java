// Stand-in for the engine's TexturePackTextureRegionLibrary (obfuscated name kept): regions by id.
package org.anddev.andengine.e.b.a.a.a.a;

import java.util.HashMap;

public class h {
	final HashMap<Integer, i> regions = new HashMap<>();

	public void put(int id, i region) { regions.put(id, region); }

	/** The region with that id, or null. */
	public i a(int id) { return regions.get(id); }
}
