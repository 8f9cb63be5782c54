// Stand-in for the engine's FadeInModifier (obfuscated name kept): alpha 0 -> 1.
package org.anddev.andengine.d.a;

public class f extends a {
	public f(float duration, org.anddev.andengine.g.a.a.m ease) { super(duration, 0, 1, ease); }
}
