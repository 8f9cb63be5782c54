// Stand-in for the engine's FadeOutModifier (obfuscated name kept): alpha 1 -> 0.
package org.anddev.andengine.d.a;

public class g extends a {
	public g(float duration) { this(duration, null); }

	public g(float duration, org.anddev.andengine.g.a.a.m ease) { super(duration, 1, 0, ease); }
}
