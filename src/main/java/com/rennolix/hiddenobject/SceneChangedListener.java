/*
 * Callback that passes the timerHandler it receives to b() on the scene given at construction,
 * then calls a() on the activity's menuScene.
 */
package com.rennolix.hiddenobject;

import org.anddev.andengine.d.d.b_2;

final class SceneChangedListener implements org.anddev.andengine.c.b.c.a {
	final MenuActivity activity;

	private final b_2 scene;

	SceneChangedListener(final MenuActivity menuActivity, final b_2 menuScene) {
		this.activity = menuActivity;
		scene = menuScene;
	}

	@Override
	public final void a(final org.anddev.andengine.c.b.c.b timerHandler) {

		scene.b(timerHandler);
		activity.menuScene.a();

	}
}
