package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

/**
 * Button at 70,73 that vibrates on press and pauses on release.
 */
final class PauseButton extends org.anddev.andengine.d.f.a {
	final GameActivity activity;

	// //
	// constructor
	// //
	PauseButton( GameActivity activity, org.anddev.andengine.opengl.c.e.c tex ) {
		// base constructor
		super( 70.0f, 73.0f, tex );

		this.activity = activity;
	}

	// method override
	@Override // org.anddev.andengine.d.f.b
	public final boolean a( a_2 evt ) {
		// Always returns true; a drag outside the button is ignored.
		switch ( evt.e() ) {
			// pressed down
			case MotionEvent.ACTION_DOWN:
                GameActivity.vibrateShort(this.activity);
                this.activity.pauseButton.b( 1 ); // pressed tile
				break;

			// released up
			case MotionEvent.ACTION_UP:
				this.activity.closePauseMenu();
				break;
		}

		return true;
	}
}
