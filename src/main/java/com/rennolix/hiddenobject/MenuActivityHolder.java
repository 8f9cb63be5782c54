/*
 * Holds a MenuActivity reference and implements VirtualGoodsCallback with no methods of its own.
 */
package com.rennolix.hiddenobject;

final class MenuActivityHolder implements com.tapjoy.VirtualGoodsCallback {
	final MenuActivity activity;

	MenuActivityHolder(final MenuActivity menuActivity) {
		this.activity = menuActivity;
	}
}
