// Stand-in for the engine's BaseGameActivity: builds engine and scene in onCreate, a plain View forwards touches.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.c.a_2;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.opengl.b.FontManager;
import org.anddev.andengine.opengl.c.TextureManager;

public abstract class BaseGameActivity extends Activity {
	public a_2 aX;

	public a_2 n() { return aX; }
	public TextureManager o() { return aX.h(); }
	public FontManager p() { return aX.fonts(); }

	/** onLoadEngine */
	public abstract a_2 b();
	/** onLoadResources */
	public abstract void c();
	/** onLoadScene */
	public abstract b_2 e();
	/** onResumeGame */
	public void l() {}
	/** onPauseGame */
	public void m() {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		aX = b();
		setContentView(new RenderSurfaceView(this));
		// Resources and scene load here in onCreate; the engine's activity loads them on its first
		// resume.
		c();
		aX.a(e());
		aX.start();
	}

	@Override
	protected void onResume() {
		// Unlike the engine, l and m are never called on resume or pause.
		super.onResume();
		if (aX != null)
			aX.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (aX != null)
			aX.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (aX != null)
			aX.stop();
	}

	/** The render surface: draws nothing, passes touches to the engine. */
	public static class RenderSurfaceView extends View {
		final BaseGameActivity activity;

		public RenderSurfaceView(Context context) {
			super(context);
			activity = (BaseGameActivity) context;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (activity.aX != null)
				activity.aX.onTouch(event, getWidth(), getHeight());
			return true;
		}
	}
}
