package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

/**
 * Button that skips the level when the player has enough coins.
 */
final class NextLevelButton extends org.anddev.andengine.d.f.a {
	final GameActivity activity;

	// //
	// constructor
	// //
	NextLevelButton( GameActivity activity, org.anddev.andengine.opengl.c.e.c tex ) {
		// base constructor
		super( 1500.0f, 1500.0f, tex ); // created off-screen

		this.activity = activity;
	}

	// method override
	@Override // org.anddev.andengine.d.f.b
	public final boolean a( a_2 evt ) {
		// Always returns true, so the touch is consumed in every case.
		switch ( evt.e() ) {
			// pressed down
			case MotionEvent.ACTION_DOWN:
				this.activity.nextLevelButton.b( 1 ); // pressed tile
				break;

			// released up
			case MotionEvent.ACTION_UP: // UP
				System.out.println( "NEXTLEVEL BUTTON" );
				// enough coins to skip the level
				if ( GameActivity.buyNextLevel( this.activity ) ) {
					GameActivity.disableResultButtons(this.activity);
					// The result buttons are disabled and the HUD cleared before ENDLEVEL runs.
					this.activity.hideLevelResults();

					// end level ( go to next level )
					new Command( null, "ENDLEVEL", null ).execute();
				}
				else {
					// back to the released tile
					this.activity.nextLevelButton.b( 0 );
					// Clearing the flag lets the player request a skip again.
					GameActivity.nextLevelRequested = false;

					System.out.println( "YETERSIZ BAKIYE !!!!!!!!" );
				}
				break;

			// pressed moved ouside
			case MotionEvent.ACTION_MOVE:
				break;
		}

		return true;
	}
}
