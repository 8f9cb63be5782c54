// Stand-in for one of the engine's ease functions (obfuscated name kept): a singleton, linear here.
package org.anddev.andengine.g.a.a;

public class h implements m {
	static final h INSTANCE = new h();

	public static h a() { return INSTANCE; }
}
