// Stand-in for one of the engine's ease functions (obfuscated name kept): a singleton, linear here.
package org.anddev.andengine.g.a.a;

public class k implements m {
	static final k INSTANCE = new k();

	public static k a() { return INSTANCE; }
}
