// Stand-in for the engine's PointParticleEmitter (obfuscated name kept).
package org.anddev.andengine.d.b.a;

public class c {
	float x, y;

	public c(float x, float y) { a(x, y); }

	/** setCenter */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() { return x; }
	public float getY() { return y; }
}
