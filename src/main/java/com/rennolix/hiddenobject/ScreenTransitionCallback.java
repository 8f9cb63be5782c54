package com.rennolix.hiddenobject;

/**
 * Animation listener: one call at start places the effect, one at finish removes the sprite.
 */
final class ScreenTransitionCallback implements org.anddev.andengine.d.a.i {
	final Command command;
	private final float sparkleX;
	private final float sparkleY;
	private final String itemId;

    //
	// constructor
    //
	ScreenTransitionCallback( Command command, float x, float y, String itemId ) {
		this.command = command;

		this.sparkleX = x;
		this.sparkleY = y;

		this.itemId = itemId;
	}

	@Override // org/anddev/andengine/d/a/i
	public final void a( Object item ) {
        // no splash open: place the sparkle at the object and start it
        if ( GameActivity.currentSplash == null ) {
            // With a splash open, the sparkle is not shown, but the hide
            // below is still scheduled.
            LevelManager.activity.foundSparkleEmitter.a( this.sparkleX, this.sparkleY );
            LevelManager.activity.foundSparkle.d( true );
        }

		// stop the hint sparkle
		if ( LevelManager.activity.hintSparkle != null )
			LevelManager.activity.hintSparkle.d( false );

		// schedule hide
		LevelManager.activity.n().a( new org.anddev.andengine.c.b.c.b( 1.6f, false, new DelayedHideCallback( this ) ) );
	}

	/**
	 * Runs when the modifier finishes; removal is keyed by itemId.
	 */
	@Override // org/anddev/andengine/d/a/i
	public final void a( org.anddev.andengine.g.a.e modifier, Object item ) {
		new Command( null, "REMOVEFROMSCREEN", this.itemId ).execute();
	}
}
