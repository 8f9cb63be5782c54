// Stand-in for Tapjoy's store item: a good with its price and icon.
package com.tapjoy;

import android.graphics.drawable.Drawable;

import java.io.File;

final class VirtualGoodItem extends VirtualGood {
	/** Counts the purchased items the replies have listed. */
	static int mCurrentItemId;

	private final int price;
	private Drawable icon;

	VirtualGoodItem(String id, String name, int price) {
		super(id, name);
		this.price = price;
	}

	int getPrice() {
		return price;
	}

	/** The icon is a file under the app's files dir: with no file there, the fetch fails at once. */
	String getIconUrl() {
		return new File(TJCVirtualGoods.context.getFilesDir(), "icons/" + getId() + ".png").toURI().toString();
	}

	Drawable getIcon() {
		return icon;
	}

	void setIcon(Drawable icon) {
		this.icon = icon;
	}
}
