// Stand-in for the engine's Engine (obfuscated name kept): update loop on the main Looper, touch dispatch, managers.
package org.anddev.andengine.c;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.c.a.c;
import org.anddev.andengine.c.b.c.b;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.opengl.b.FontManager;
import org.anddev.andengine.opengl.c.TextureManager;

public class a_2 {
	public static final long FRAME_MILLIS = 33;
	final c camera;
	final ArrayList<b> handlers = new ArrayList<>();
	final ArrayList<Runnable> queue = new ArrayList<>();
	final TextureManager textures = new TextureManager();
	final FontManager fonts = new FontManager();
	final org.anddev.andengine.a.b.SoundManager sounds = new org.anddev.andengine.a.b.SoundManager();
	final org.anddev.andengine.a.a.MusicManager music = new org.anddev.andengine.a.a.MusicManager();
	Handler handler;
	org.anddev.andengine.e.a.a.a.b touchController;
	b_2 scene;
	boolean running;
	long lastMillis;

	final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastMillis) / 1000f;
			lastMillis = now;
			handler.postDelayed(this, FRAME_MILLIS);
			onUpdate(dt);
		}
	};

	public a_2(org.anddev.andengine.c.c.a_2 options) { camera = options.camera(); }

	public void a(org.anddev.andengine.e.a.a.a.b controller) { touchController = controller; }
	public void a(b handler) { handlers.add(handler); }
	public void b(b handler) { handlers.remove(handler); }
	/** runOnUpdateThread: runs at the start of the next frame. */
	public void a(Runnable runnable) { queue.add(runnable); }
	public void a(b_2 scene) { this.scene = scene; }
	public b_2 c() { return scene; }
	public c e() { return camera; }
	public org.anddev.andengine.a.b.SoundManager f() { return sounds; }
	public org.anddev.andengine.a.a.MusicManager g() { return music; }
	public TextureManager h() { return textures; }
	public FontManager fonts() { return fonts; }
	/** clearUpdateHandlers */
	public void j() { handlers.clear(); }
	public boolean isRunning() { return running; }

	public void start() {
		if (running)
			return;
		running = true;
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
		lastMillis = SystemClock.uptimeMillis();
		// Frames are posted to the main Looper here, every 33 ms, and each one reschedules the
		// next before it updates, so updates share the UI thread in this stub. AndEngine's Engine
		// runs its updates on a separate update thread instead.
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	public void stop() {
		running = false;
		if (handler != null)
			handler.removeCallbacks(frame);
	}

	/** One frame: queued runnables, update handlers, the scene, the camera's HUD. */
	public void onUpdate(float dt) {
		ArrayList<Runnable> runnables = new ArrayList<>(queue);
		queue.clear();
		for (Runnable r : runnables)
			r.run();
		for (b h : new ArrayList<>(handlers))
			if (handlers.contains(h))
				h.onUpdate(dt);
		if (scene != null)
			scene.onUpdate(dt);
		if (camera != null && camera.getHUD() != null)
			camera.getHUD().onUpdate(dt);
	}

	/** A touch on a view of the given size (0: raw coordinates are camera units). */
	public boolean onTouch(MotionEvent event, int viewWidth, int viewHeight) {
		int masked = event.getActionMasked();
		int index = masked == MotionEvent.ACTION_POINTER_DOWN || masked == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : 0;
		int action = masked == MotionEvent.ACTION_POINTER_DOWN ? MotionEvent.ACTION_DOWN : masked == MotionEvent.ACTION_POINTER_UP ? MotionEvent.ACTION_UP : masked;
		float x = event.getX(index), y = event.getY(index);
		if (viewWidth > 0 && viewHeight > 0) {
			x = x / viewWidth * c.WIDTH;
			y = y / viewHeight * c.HEIGHT;
		}
		return onTouch(action, x, y, event);
	}

	/** A touch at a screen position in camera units: the HUD first, then the scene in scene coordinates. */
	public boolean onTouch(int action, float screenX, float screenY, MotionEvent event) {
		if (camera != null && camera.getHUD() != null
				&& camera.getHUD().touch(new org.anddev.andengine.f.a.a_2(action, screenX, screenY, screenX, screenY, event)))
			return true;
		if (scene == null)
			return false;
		float x = camera == null ? screenX : camera.sceneX(screenX), y = camera == null ? screenY : camera.sceneY(screenY);
		return scene.touch(new org.anddev.andengine.f.a.a_2(action, x, y, screenX, screenY, event));
	}
}
