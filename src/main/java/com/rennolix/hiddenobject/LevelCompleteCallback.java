package com.rennolix.hiddenobject;

/**
 * Timer callback that either ends the level or moves to the next frame.
 */
final class LevelCompleteCallback implements org.anddev.andengine.c.b.c.a {
	final Command command;
	private final String frameKey;
	private final int frameIndex;

	// //
	// constructor
	// //
	LevelCompleteCallback( Command command, String frameKey, int frameIndex ) {
		this.command = command;

		this.frameKey = frameKey;
		// The next frame sent is frameIndex + 1, e.g. 3 gives "4".
		this.frameIndex = frameIndex;
	}

    // delayed finish level timer
	@Override // org/anddev/andengine/c/b/c/a
	public final void a( org.anddev.andengine.c.b.c.b pTimerHandler ) {
		// compare the current level's name with the item's name
		//
		if ( ( ( LevelData ) GameCache.getInstance().levelData.get( LevelManager.activity.levelKey ) ).getLastObjectKey().equals( ( ( GameObject ) GameCache.getInstance().objectsById.get( this.frameKey ) ).getKey() ) )
			// level completed
			new Command( null, "ENDLEVEL", null ).execute();

		else // activate the next frame
			new Command( null, "SETFRAMEACTIVE", String.valueOf( this.frameIndex + 1 ) ).execute();
	}
}
