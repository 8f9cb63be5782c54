// Stand-in for the engine's MultiTouchController (obfuscated name kept): a marker, the engine always reads every pointer.
package org.anddev.andengine.e.a.a.a;

public class b {
	/**
	 * Never throws here; AndEngine's throws when multitouch is unsupported.
	 */
	public b() throws org.anddev.andengine.e.a.a.c.a {}
}
