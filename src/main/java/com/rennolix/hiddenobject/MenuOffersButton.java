package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

/**
 * Button at 588,34 that shows the pressed tile, then opens Tapjoy offers on release.
 */
final class MenuOffersButton extends org.anddev.andengine.d.f.a {
	final GameActivity activity;

	// //
	// constructor
	// //
	MenuOffersButton( GameActivity activity, org.anddev.andengine.opengl.c.e.c tex ) {
		// base constructor
		super( 588.0f, 34.0f, tex );

		this.activity = activity;
	}

	// method override
	@Override // org.anddev.andengine.d.f.b
	public final boolean a( a_2 evt ) {
		// Always returns true, so the touch is consumed in every case.
		switch ( evt.e() ) {
			// pressed down
			case MotionEvent.ACTION_DOWN:
				this.activity.menuOffersButton.b( 1 ); // pressed tile
				break;

			// released up
			case MotionEvent.ACTION_UP:
				GameActivity.vibrateShort(this.activity);

				// hand over to Tapjoy
				com.tapjoy.at.a();
				com.tapjoy.at.b();
				break;

			// pressed moved ouside
			case MotionEvent.ACTION_MOVE:
				break;
		}

		return true;
	}
}
