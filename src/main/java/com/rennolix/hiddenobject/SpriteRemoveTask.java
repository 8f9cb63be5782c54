/*
 * Runnable that, when the sprite has a parent from e(), passes the sprite to mainScene's b() and
 * then to that parent's c().
 */
package com.rennolix.hiddenobject;

import org.anddev.andengine.d.c_2;

final class SpriteRemoveTask implements Runnable {
	final Command action;

	private final org.anddev.andengine.d.f.d sprite;

	SpriteRemoveTask(final Command command,
			final org.anddev.andengine.d.f.d sprite) {
		this.action = command;
		this.sprite = sprite;
	}

	@Override
	public final void run() {
		final c_2 parent = sprite.e();

		if (sprite != null && parent != null) {
			LevelManager.activity.mainScene.b((org.anddev.andengine.d.d.e) sprite);
			parent.c(sprite);
		}
	}
}
