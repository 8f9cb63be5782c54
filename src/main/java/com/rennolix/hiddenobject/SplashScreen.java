/*
 * Game object with lower-cased key and type that starts unshown and invisible; its itemList
 * collects the names parsed from item_list text.
 */
package com.rennolix.hiddenobject;

import java.util.ArrayList;

public final class SplashScreen extends GameItemBase {
	boolean shown;

	ArrayList itemList;

	public SplashScreen(final String key, final String displayName, final String type) {
		super(key.toLowerCase(), displayName, type.toLowerCase());
		this.shown = false;
		this.visible = false;
		this.itemList = new ArrayList();
	}
}
