/*
 * Runnable that prints the level key and number, then calls A() on mainScene and works from the
 * last index down, passing every inner entry of each a(i) to that entry's c() and each a(i) to
 * mainScene's c(). It then clears TextureRegistry, calls o() on the scene, hands objectAtlas and
 * then backgroundAtlas to n().h().a in one-element arrays, and calls a() on both atlases.
 */
package com.rennolix.hiddenobject;

import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.opengl.c.a_2;

final class LevelEraseTask implements Runnable {
	final LevelManager controller;

	LevelEraseTask(final LevelManager levelManager) {
		this.controller = levelManager;
	}

	@Override
	public final void run() {
		System.out.println("ERASE LEVEL OBJECTS: "
				+ LevelManager.activity.levelKey + "-- levelno: "
				+ GameActivity.levelNumber);
		final b_2 scene = LevelManager.activity.mainScene;
		scene.A();

		for (int i = scene.m() - 1; i >= 0; i--) {
			for (int j = scene.a(i).m() - 1; j >= 0; j--) {
				scene.a(i).c(scene.a(i).a(j));
			}

			LevelManager.activity.mainScene.c(scene.a(i));
		}
		com.app.support.TextureRegistry.getInstance().clear();

		scene.o();

		LevelManager.activity.n().j();

		LevelManager.activity
				.n()
				.h()
				.a(
						new a_2[] { LevelManager.activity.objectAtlas });
		LevelManager.activity
				.n()
				.h()
				.a(
						new a_2[] { LevelManager.activity.backgroundAtlas });

		LevelManager.activity.backgroundAtlas.a();
		LevelManager.activity.objectAtlas.a();

		LevelManager.activity.n().c().A();
	}
}
