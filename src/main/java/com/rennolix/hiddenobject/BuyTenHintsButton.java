package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

/**
 * Button at 171,202 that buys ten hints on release.
 */
final class BuyTenHintsButton extends org.anddev.andengine.d.f.a {
	final GameActivity activity;

	// //
	// constructor
	// //
	BuyTenHintsButton( GameActivity activity, org.anddev.andengine.opengl.c.e.c tex ) {
		// base constructor
		super( 171.0f, 202.0f, tex );

		this.activity = activity;
	}

	// method override
	@Override // org.anddev.andengine.d.f.b
	public final boolean a( a_2 evt ) {
		// Always returns true, so the touch is consumed in every case.
		switch ( evt.e() ) {
			// pressed down
			case MotionEvent.ACTION_DOWN:
				break;

			// released up
			case MotionEvent.ACTION_UP:
				// money is enough
				if ( E() == 0 )
					// buy hints
					GameActivity.buyHints( this.activity, 10 );
				// Purchase only happens when E() returns 0.
				break;

			// pressed moved ouside
			case MotionEvent.ACTION_MOVE:
				break;
		}

		return true;
	}
}
