package com.rennolix.hiddenobject;

import org.anddev.andengine.d.d.b_2;

/**
 * Closes a splash screen on the engine thread. Its visible items are made inactive and
 * unregistered, and the splash sprite is removed.
 */
final class FadeInRunnable implements Runnable {
	final Command command;
	private final SplashScreen splash;
	private final b_2 target;

	FadeInRunnable( Command command, SplashScreen splash,
			b_2 target )
	{
		this.command = command;
		this.splash = splash;
		this.target = target;
	}

	@Override
	public final void run()
	{
		// deactivate clickable objects
		for ( int i = splash.itemList.size() - 1; i >= 0; i-- ) {
			GameObject obj2 = (GameObject) GameCache.getInstance().objects
					.get(splash.itemList.get(i));
			if ( obj2 == null ) {
				continue;
			}
			if ( obj2.isVisible() ) {
				obj2.setActive( false );
				// remove items
				if ( obj2.getSprite() != null ) {
					target.b( (org.anddev.andengine.d.d.e) obj2.getSprite() );
				} else {
					// game items
					target.b( (org.anddev.andengine.d.d.e) ((GameItem) obj2).getTouchArea() );
				}
			}
		}
		// remove splash image
		target.b( (org.anddev.andengine.d.d.e) splash.getSprite() );
		target.c( splash.getSprite() );
		// The scene then fades over 0.5 s.
		org.anddev.andengine.d.a.g modifier = new org.anddev.andengine.d.a.g( 0.5f );
		LevelManager.activity.dimOverlay.a( modifier );
	}
}
