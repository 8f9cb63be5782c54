package com.rennolix.hiddenobject;

/**
 * Runnable that removes a matched pair of items from play. Each step runs once per call, so
 * running it twice for the same pair would subtract four from hiddenCount.
 */
final class HidePairTask implements Runnable {
	final Command command;
	private final GameItem cardA;
	private final GameItem cardB;

	// //
	// constructor
	// //
	HidePairTask( Command command, GameItem cardA, GameItem cardB ) {
		this.command = command;

		this.cardA = cardA;
		this.cardB = cardB;
	}

	// method override
	@Override // java/lang/Runnable
	public final void run() {
		// detach both sprites from their parent
		//
		this.cardA.getSprite().e().c( this.cardA.getSprite() );
		// Both sprites must have a parent here; a sprite already detached would fail on e().
		this.cardB.getSprite().e().c( this.cardB.getSprite() );

		// move both sprites off-screen
		//
		this.cardA.getSprite().a_( 1500.0f, 1500.0f );
		// 1500,1500 lies outside the play area, so the sprites stop taking touches even if
		// reattached.
		this.cardB.getSprite().a_( 1500.0f, 1500.0f );

		// mark both items as inactive
		//
		LevelManager.activity.itemFlags[ this.cardA.index ] = false;
		// index must be within itemFlags for both cards.
		LevelManager.activity.itemFlags[ this.cardB.index ] = false;

		// two items fewer remain
		//
		LevelManager.activity.hiddenCount -= 2;
	}
}
