// Stand-in for the engine's IParticleModifier (own name): stored only.
package org.anddev.andengine.d.b;

public interface ParticleModifier extends ParticleInitializer {
}
