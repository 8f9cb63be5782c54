// Stand-in for one of the engine's ease functions (obfuscated name kept): a singleton, linear here.
package org.anddev.andengine.g.a.a;

public class j implements m {
	static final j INSTANCE = new j();

	public static j a() { return INSTANCE; }
}
