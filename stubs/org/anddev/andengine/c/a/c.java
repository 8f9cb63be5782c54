// Stand-in for the engine's ZoomCamera (obfuscated name kept): 1280x800 view with centre, zoom and HUD.
package org.anddev.andengine.c.a;

public class c {
	/**
	 * The size is fixed here; AndEngine's ZoomCamera takes its size in the constructor.
	 */
	public static final float WIDTH = 1280, HEIGHT = 800;
	float centerX = WIDTH / 2, centerY = HEIGHT / 2, zoom = 1;
	org.anddev.andengine.c.a.a.a hud;

	public c() {}

	public void a(float x, float y) {
		centerX = x;
		centerY = y;
	}

	public void b(float dx, float dy) {
		centerX += dx;
		centerY += dy;
	}

	public void b(float zoom) { this.zoom = zoom; }
	public float q() { return zoom; }
	public void a(org.anddev.andengine.c.a.a.a hud) { this.hud = hud; }
	public void a() {}
	public void b() {}
	public org.anddev.andengine.c.a.a.a getHUD() { return hud; }
	public float getCenterX() { return centerX; }
	public float getCenterY() { return centerY; }

	/** Screen position (camera units) to scene position. */
	public float sceneX(float screenX) { return centerX + (screenX - WIDTH / 2) / zoom; }
	public float sceneY(float screenY) { return centerY + (screenY - HEIGHT / 2) / zoom; }
}
