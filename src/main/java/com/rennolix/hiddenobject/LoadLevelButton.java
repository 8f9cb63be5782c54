/*
 * Results-screen button that restarts the current level: pressing shows the pressed tile, and
 * releasing vibrates, disables the result buttons, sends a LOADLEVEL command for the current level
 * number and hides the results panel.
 */
package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

final class LoadLevelButton extends org.anddev.andengine.d.f.a {
	final GameActivity activity;

	// //
	// constructor
	// //
	LoadLevelButton( GameActivity activity, org.anddev.andengine.opengl.c.e.c tex ) {
		// base constructor
		super( 32.0f, 365.0f, tex );

		this.activity = activity;
	}

	// method override
	@Override // org.anddev.andengine.d.f.b
	public final boolean a( a_2 evt ) {
		switch ( evt.e() ) {
			// pressed down
			case MotionEvent.ACTION_DOWN:
				this.activity.loadLevelButton.b( 1 ); // pressed tile
				break;

			// released up
			case MotionEvent.ACTION_UP: // UP
				GameActivity.vibrateShort(this.activity);
				GameActivity.disableResultButtons(this.activity);

				// restart level
				new Command( null, "LOADLEVEL", String.valueOf( GameActivity.levelNumber ) ).execute();
				this.activity.hideLevelResults();
				break;

			// pressed moved ouside
			case MotionEvent.ACTION_MOVE:
				break;
		}

		// Returning true for every action marks each touch, including down and move, as handled.
		return true;
	}
}
