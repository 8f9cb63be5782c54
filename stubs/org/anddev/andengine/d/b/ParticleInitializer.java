// Stand-in for the engine's IParticleInitializer (own name): stored only.
package org.anddev.andengine.d.b;

public interface ParticleInitializer {
}
