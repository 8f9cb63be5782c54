// Stand-in for the engine's EngineOptions (obfuscated name kept).
package org.anddev.andengine.c.c;

public class a_2 {
	final b orientation;
	final org.anddev.andengine.c.a.c camera;
	final Options options = new Options();

	/**
	 * Ignores the resolution policy, which the engine's EngineOptions keeps for sizing the view.
	 */
	public a_2(b orientation, org.anddev.andengine.c.c.a.c policy, org.anddev.andengine.c.a.c camera) {
		this.orientation = orientation;
		this.camera = camera;
	}

	/** setNeedsSound */
	public a_2 i() { return this; }
	/** setNeedsMusic */
	public a_2 k() { return this; }
	public Options b() { return options; }
	public org.anddev.andengine.c.a.c camera() { return camera; }

	public static final class Options {
		public Options b() { return this; }
	}
}
