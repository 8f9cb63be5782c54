package com.rennolix.hiddenobject;

import org.anddev.andengine.f.a.a;

/**
 * Button at 721,50; releasing it plays a click and returns to the menu.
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
	public final boolean a( a evt ) {
		// Always returns true, so the touch is consumed in every case.
		switch ( evt.e() ) {
			// pressed down
			case 0:
				break;

			// released up
			case 1:
				this.activity.playClickSound();
				this.activity.returnToMenu();
				break;

			// pressed moved ouside
			case 2:
				break;
		}

		return true;
	}
}
