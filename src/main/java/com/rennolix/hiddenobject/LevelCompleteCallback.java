package com.rennolix.hiddenobject;

/**
 * Timer callback that either ends the level or moves to the next frame.
 */
final class LevelCompleteCallback implements org.anddev.andengine.c.b.c.a {
	final Command command;
	private final String levelName;
	private final int worldIndex;

	// //
	// constructor
	// //
	LevelCompleteCallback( Command command, String itemKey, int frameIndex ) {
		this.command = command;

		this.levelName = itemKey;
		// The next frame sent is worldIndex + 1, e.g. 3 gives "4".
		this.worldIndex = frameIndex;
	}

    // delayed finish level timer
	@Override // org/anddev/andengine/c/b/c/a
	public final void a( org.anddev.andengine.c.b.c.b pState ) {
		// compare the current level's name with the item's name
		//
		if ( ( ( LevelData ) GameCache.getInstance().levelData.get( LevelManager.activity.levelKey ) ).getLastObjectKey().equals( ( ( GameObject ) GameCache.getInstance().objectsById.get( this.levelName ) ).getKey() ) )
			// level completed
			new Command( null, "ENDLEVEL", null ).execute();

		else // activate the next frame
			new Command( null, "SETFRAMEACTIVE", new StringBuilder( String.valueOf( this.worldIndex + 1 ) ).toString() ).execute();
	}
}
