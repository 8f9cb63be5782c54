// Stand-in for the engine's modifier at a point (obfuscated name kept): timing only, no visible change.
package org.anddev.andengine.d.a;

public class l extends BaseModifier {
	public l(float duration, float x, float y) { super(duration, null, null); }
}
