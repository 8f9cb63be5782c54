package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

/**
 * Button at 721,50; releasing it vibrates and closes the hint shop.
 */
final class RestartButton extends org.anddev.andengine.d.f.d {
	final GameActivity activity;

	// //
	// constructor
	// //
	RestartButton( GameActivity activity, org.anddev.andengine.opengl.c.e.b tex ) {
		// base constructor
		super( 721.0f, 50.0f, tex );

		this.activity = activity;
	}

	// method override
	@Override // org.anddev.andengine.d.f.c
	public final boolean a( a_2 evt ) {
		// Always returns true, so the touch is consumed in every case.
		switch ( evt.e() ) {
			// pressed down
			case MotionEvent.ACTION_DOWN:
				break;

			// released up
			case MotionEvent.ACTION_UP:
				GameActivity.vibrateShort(this.activity);
				this.activity.closeHintShop();
				break;

			// pressed moved ouside
			case MotionEvent.ACTION_MOVE:
				break;
		}

		return true;
	}
}
