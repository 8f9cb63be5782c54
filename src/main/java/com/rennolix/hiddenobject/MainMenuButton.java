package com.rennolix.hiddenobject;

import android.content.Intent;
import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

/**
 * Button at 270,369 that opens the menu and finishes this activity.
 */
final class MainMenuButton extends org.anddev.andengine.d.f.a {
	final GameActivity activity;

	// //
	// constructor
	// //
	MainMenuButton( GameActivity activity, org.anddev.andengine.opengl.c.e.c tex ) {
		// base constructor
		super( 270.0f, 369.0f, tex );

		this.activity = activity;
	}

	// method override
	@Override // org.anddev.andengine.d.f.b
	public final boolean a( a_2 evt ) {
		// Always returns true, so the touch is consumed in every case.
		switch ( evt.e() ) {
			// pressed down
			case MotionEvent.ACTION_DOWN:
				this.activity.mainMenuButton.b( 1 ); // pressed tile
				break;

			// released up
			case MotionEvent.ACTION_UP:
				GameActivity.disableResultButtons(this.activity);
				GameActivity.vibrateShort(this.activity);

                // change sound status
                this.activity.resultsPanel.a( !this.activity.resultsPanel.b_() );

                // open menu
				final Intent intent = new Intent( this.activity, MenuActivity.class );
				this.activity.startActivityForResult( intent, 0 );
				// Menu is started before finish, so the user is never left without a screen.
				this.activity.levelManager.clearLevel();

				// kill the current activity
				this.activity.finish();
				break;

			// pressed moved ouside
			case MotionEvent.ACTION_MOVE:
				break;
		}

		return true;
	}
}
