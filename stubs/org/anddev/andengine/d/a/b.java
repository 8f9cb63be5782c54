// Stand-in for the engine's DelayModifier (obfuscated name kept).
package org.anddev.andengine.d.a;

public class b extends BaseModifier {
	public b(float duration) { super(duration, null, null); }
}
