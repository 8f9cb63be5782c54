// Stand-in for the engine's ParticleSystem (obfuscated name kept): keeps its settings, simulates no particles.
package org.anddev.andengine.d.b;

import java.util.ArrayList;

public class b_2 extends org.anddev.andengine.d.c_2 {
	final org.anddev.andengine.d.b.a.c emitter;
	final org.anddev.andengine.opengl.c.e.b region;
	final float rateMin, rateMax;
	final ArrayList<ParticleInitializer> initializers = new ArrayList<>();
	final ArrayList<ParticleModifier> particleModifiers = new ArrayList<>();
	boolean spawn = true;

	/**
	 * The rates are only stored here; the engine's ParticleSystem spawns between rateMin and
	 * rateMax particles per second.
	 */
	public b_2(org.anddev.andengine.d.b.a.c emitter, float rateMin, float rateMax, org.anddev.andengine.opengl.c.e.b region) {
		this.emitter = emitter;
		this.rateMin = rateMin;
		this.rateMax = rateMax;
		this.region = region;
	}

	public void a(ParticleInitializer initializer) { initializers.add(initializer); }
	public void a(ParticleModifier modifier) { particleModifiers.add(modifier); }
	/** setParticlesSpawnEnabled */
	public void d(boolean enabled) { spawn = enabled; }
	public boolean a() { return spawn; }
	public org.anddev.andengine.d.b.a.c getEmitter() { return emitter; }
}
