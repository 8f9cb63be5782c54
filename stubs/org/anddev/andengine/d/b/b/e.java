// Stand-in for one of the engine's particle initializers (obfuscated name kept): stored only.
package org.anddev.andengine.d.b.b;

public class e implements org.anddev.andengine.d.b.ParticleInitializer {
}
