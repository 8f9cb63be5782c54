// Stand-in for the engine's ColorBackground (obfuscated name kept): holds nothing, draws nothing.
package org.anddev.andengine.d.d.a;

public class b {
	/**
	 * The value is ignored here; AndEngine's ColorBackground keeps its colour and clears with it.
	 */
	public b(byte value) {}
}
