// Stand-in for one of the engine's particle modifiers (obfuscated name kept): (from, to, fromTime, toTime), stored only.
package org.anddev.andengine.d.b.c;

public class f implements org.anddev.andengine.d.b.ParticleModifier {
	public f(float from, float to, float fromTime, float toTime) {}
}
