package com.rennolix.hiddenobject;

/**
 * Runnable that removes a matched pair of items from play. Each step runs once per call, so
 * running it twice for the same pair would subtract four from hiddenCount.
 */
final class HidePairTask implements Runnable {
	final Command command;
	private final GameItem item;
	private final GameItem linkedItem;

	// //
	// constructor
	// //
	HidePairTask( Command command, GameItem item, GameItem linkedItem ) {
		this.command = command;

		this.item = item;
		this.linkedItem = linkedItem;
	}

	// method override
	@Override // java/lang/Runnable
	public final void run() {
		// detach both sprites from their parent
		//
		this.item.getSprite().e().c( this.item.getSprite() );
		// Both sprites must have a parent here; a sprite already detached would fail on e().
		this.linkedItem.getSprite().e().c( this.linkedItem.getSprite() );

		// move both sprites off-screen
		//
		this.item.getSprite().a_( 1500.0f, 1500.0f );
		// 1500,1500 lies outside the play area, so the sprites stop taking touches even if
		// reattached.
		this.linkedItem.getSprite().a_( 1500.0f, 1500.0f );

		// mark both items as inactive
		//
		LevelManager.activity.itemFlags[ this.item.index ] = false;
		// index must be within itemFlags for both cards.
		LevelManager.activity.itemFlags[ this.linkedItem.index ] = false;

		// two items fewer remain
		//
		LevelManager.activity.hiddenCount -= 2;
	}
}
