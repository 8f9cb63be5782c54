/*
 * Sprite at 33,127 that reacts only to a touch-up, calling GameActivity's static vibrateShort and
 * then showHintShop. It returns true for every event kind, so down and move events on it are
 * consumed without effect.
 */
package com.rennolix.hiddenobject;

import android.view.MotionEvent;

import org.anddev.andengine.f.a.a_2;

final class HintButtonListener extends org.anddev.andengine.d.f.d {
	 final GameActivity activity;

	HintButtonListener( GameActivity activity, org.anddev.andengine.opengl.c.e.b textureRegion )
	{
		super( 33f, 127f, textureRegion );
		this.activity = activity;
	}

	@Override
	public final boolean a( a_2 pSceneTouchEvent )
	{
		switch ( pSceneTouchEvent.e() ) {
		case MotionEvent.ACTION_UP:
			// A short vibration, then the hint shop opens.
			GameActivity.vibrateShort( activity );
			GameActivity.showHintShop( activity );
			break;
		default:
			break;
		}
		return true;
	}
}
