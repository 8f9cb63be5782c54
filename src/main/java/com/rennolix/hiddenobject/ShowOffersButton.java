/*
 * Sprite button at 292,452 that, on release, vibrates and then calls two Tapjoy methods in order;
 * press and move do nothing.
 */
package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

final class ShowOffersButton extends org.anddev.andengine.d.f.d {
	final GameActivity activity;

	// //
	// constructor
	// //
	ShowOffersButton( GameActivity activity, org.anddev.andengine.opengl.c.e.b tex ) {
		// base constructor
		super( 292.0f, 452.0f, tex );

		this.activity = activity;
	}

	// method override
	@Override // org.anddev.andengine.d.f.c
	public final boolean a( a_2 evt ) {
		switch ( evt.e() ) {
			// pressed down
			case MotionEvent.ACTION_DOWN:
				break;

			// released up
			case MotionEvent.ACTION_UP:
				GameActivity.vibrateShort(this.activity);
				com.tapjoy.at.a();
				com.tapjoy.at.b();
				break;

			// pressed moved ouside
			case MotionEvent.ACTION_MOVE:
				break;
		}

		// true is returned for every action, so down and move events are consumed too.
		return true;
	}
}
