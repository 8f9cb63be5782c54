/*
 * Runnable that starts the level music through playLevelSound, then passes the scene built by
 * createGameScene to the activity's n().a.
 */
package com.rennolix.hiddenobject;

final class LevelLoadTask implements Runnable {
	final LevelManager controller;

	LevelLoadTask(final LevelManager controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		LevelManager.playLevelSound();
		LevelManager.activity.n().a(
				LevelManager.activity.createGameScene());
	}
}
