/*
 * Touch handler for a sprite placed at 171,123. Only a touch-up while E() returns 0 does anything:
 * it calls buyHints with a count of 5 and then a with the stored action. Every event kind returns
 * true, so all touches on it count as handled.
 */
package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

final class ActionButton extends org.anddev.andengine.d.f.a {
	 final GameActivity activity;
	private final org.anddev.andengine.d.a.n action;

	ActionButton( GameActivity activity, org.anddev.andengine.opengl.c.e.c textureRegion,
			org.anddev.andengine.d.a.n action )
	{
		super( 171F, 123F, textureRegion );
		this.activity = activity;
		this.action = action;
	}

	@Override
	public final boolean a( a_2 pSceneTouchEvent )
	{
		switch ( pSceneTouchEvent.e() ) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			// When E() is nonzero the release changes nothing, but the event is still consumed.
			if ( E() == 0 ) {
				// Buys the 5-hint pack, then starts the action.
				GameActivity.buyHints( activity, 5 );
				a( action );
			}
			break;
		}
		return true;
	}
}
