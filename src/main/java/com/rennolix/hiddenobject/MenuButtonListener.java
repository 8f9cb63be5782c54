/*
 * Sprite at -128,5 that reacts only to a touch-up, calling vibrateShort and then openPauseMenu.
 * Every event kind returns true, so down and move are consumed without effect.
 */
package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

final class MenuButtonListener extends org.anddev.andengine.d.f.d {
	 final GameActivity activity;

	MenuButtonListener( GameActivity activity, org.anddev.andengine.opengl.c.e.b textureRegion )
	{
		super( -128f, 5f, textureRegion );
		this.activity = activity;
	}

	@Override
	public final boolean a( a_2 pSceneTouchEvent )
	{
		switch ( pSceneTouchEvent.e() ) {
		case MotionEvent.ACTION_UP:
			GameActivity.vibrateShort( activity );
			activity.openPauseMenu();
			break;
		default:
			break;
		}
		return true;
	}
}
