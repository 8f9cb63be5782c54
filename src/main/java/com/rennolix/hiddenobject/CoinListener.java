/*
 * Tapjoy listener that adds earned coins to the shared static total, saves it under "COIN",
 * refreshes both coin labels and switches on the hint buttons whose coin thresholds the new total
 * reaches.
 */
package com.rennolix.hiddenobject;

final class CoinListener implements com.tapjoy.bc {
	final GameActivity activity;

	// //
	// constructor
	// //
	CoinListener( GameActivity activity ) {
		this.activity = activity;
	}

	@Override // com/tapjoy/bc
	public final void a( int coins ) {
		GameActivity.coins += coins;

        // store the new total
		GameCache.getInstance().dataSaver.putInt( "COIN", GameActivity.coins );
		GameCache.getInstance().dataSaver.commit();

        // refresh views
		this.activity.coinsBadgeText.a( String.valueOf( GameActivity.coins ) );
		this.activity.coinsText.a( String.valueOf( GameActivity.coins ) );

		// enable the buttons the total now covers
		if ( GameActivity.coins >= 100 )
			this.activity.fiveHintsButton.b( 0 );

		// Each threshold is checked on its own; e.g. a total of 200 passes only the 100 and 180
		// checks.
		if ( GameActivity.coins >= 180 )
			this.activity.tenHintsButton.b( 0 );

		if ( GameActivity.coins >= 320 )
			this.activity.twentyHintsButton.b( 0 );

		if ( GameActivity.coins >= 400 )
			this.activity.thirtyHintsButton.b( 0 );

		System.out.println( "COINS EARNED : " + coins + " TOTAL COIN:  " + GameActivity.coins );
	}
}
