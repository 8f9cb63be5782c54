/*
 * Tapjoy virtual-goods callback that holds only a reference to the game activity.
 */
package com.rennolix.hiddenobject;

final class ActivityBoundCallback implements com.tapjoy.VirtualGoodsCallback {
	final GameActivity activity;

	// //
	// constructor
	// //
	ActivityBoundCallback( GameActivity activity ) {
		// base constructor
		super();

		this.activity = activity;
	}
}
