// Stand-in for one of the engine's particle initializers (obfuscated name kept): (minX, maxX, minY, maxY), stored only.
package org.anddev.andengine.d.b.b;

public class h implements org.anddev.andengine.d.b.ParticleInitializer {
	public h(float minX, float maxX, float minY, float maxY) {}
}
