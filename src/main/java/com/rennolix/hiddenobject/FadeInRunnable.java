/*
 * Tears down a splash screen from the given scene. It walks splash.itemList from the end and looks
 * each key up in GameCache. For each visible object it clears the active flag and passes its
 * sprite, or a GameItem's touch area, to scene.b. It then passes the splash sprite to scene.b and
 * scene.c, and gives the activity's dimOverlay a new modifier built with 0.5f.
 */
package com.rennolix.hiddenobject;

import org.anddev.andengine.d.d.b_2;

final class FadeInRunnable implements Runnable {
	final Command command;
	private final SplashScreen splash;
	private final b_2 scene;

	FadeInRunnable( Command command, SplashScreen splash,
			b_2 scene )
	{
		this.command = command;
		this.splash = splash;
		this.scene = scene;
	}

	@Override
	public final void run()
	{
		// deactivate clickable objects
		for ( int i = splash.itemList.size() - 1; i >= 0; i-- ) {
			GameObject item = (GameObject) GameCache.getInstance().objects
					.get(splash.itemList.get(i));
			// Keys with no cached object are skipped instead of failing later.
			if ( item == null ) {
				continue;
			}
			// Hidden objects keep their active state. An object without a sprite must be a
			// GameItem, or the cast in the else branch throws ClassCastException.
			if ( item.isVisible() ) {
				item.setActive( false );
				// remove items
				if ( item.getSprite() != null ) {
					scene.b( (org.anddev.andengine.d.d.e) item.getSprite() );
				} else {
					// game items
					scene.b( (org.anddev.andengine.d.d.e) ((GameItem) item).getTouchArea() );
				}
			}
		}
		// remove splash image
		scene.b( (org.anddev.andengine.d.d.e) splash.getSprite() );
		// The splash sprite goes through both b and c, while items only go through b.
		scene.c( splash.getSprite() );
		org.anddev.andengine.d.a.g modifier = new org.anddev.andengine.d.a.g( 0.5f );
		LevelManager.activity.dimOverlay.a( modifier );
	}
}
