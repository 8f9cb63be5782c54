/*
 * Runnable that, for one game item, passes its sprite to c() on the sprite's e() result, calls
 * a_(1500, 1500), clears its itemFlags entry and decrements hiddenCount.
 */
package com.rennolix.hiddenobject;

final class ItemHideTask implements Runnable {
	final Command action;

	private final GameItem item;

	ItemHideTask(final Command hideAction, final GameItem gameItem) {
		this.action = hideAction;
		this.item = gameItem;
	}

	@Override
	public final void run() {
		item.getSprite().e().c(item.getSprite());
		item.getSprite().a_(1500, 1500);
		LevelManager.activity.itemFlags[item.index] = false;
		LevelManager.activity.hiddenCount--;
	}
}
