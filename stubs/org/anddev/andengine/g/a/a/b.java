// Stand-in for one of the engine's ease functions (obfuscated name kept): a singleton, linear here.
package org.anddev.andengine.g.a.a;

public class b implements m {
	static final b INSTANCE = new b();

	public static b a() { return INSTANCE; }
}
