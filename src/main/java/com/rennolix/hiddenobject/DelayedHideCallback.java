package com.rennolix.hiddenobject;

/**
 * Timer callback that stops the sparkle 1.6 seconds after the transition starts.
 */
final class DelayedHideCallback implements org.anddev.andengine.c.b.c.a {
	final ScreenTransitionCallback owner;

	// //
	// constructor
	// //
	DelayedHideCallback( ScreenTransitionCallback owner ) {
		this.owner = owner;
	}

    // delayed hide item from screen timer
	@Override // org/anddev/andengine/c/b/c/a
	public final void a( org.anddev.andengine.c.b.c.b pTimerHandler ) {
		// Runs even when the sparkle was not started.
		LevelManager.activity.foundSparkle.d( false );
	}
}
