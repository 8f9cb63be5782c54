/*
 * Callback that passes timerHandler to splashScene's b(), sets introScene through n().a, then
 * calls f() on the music only when it exists and soundEnabled is true.
 */
package com.rennolix.hiddenobject;

final class SceneLoadedListener implements org.anddev.andengine.c.b.c.a {
	final MenuActivity activity;

	SceneLoadedListener(final MenuActivity menuActivity) {
		this.activity = menuActivity;
	}

	@Override
	public final void a(final org.anddev.andengine.c.b.c.b timerHandler) {
		activity.splashScene.b(timerHandler);
		activity.n().a(activity.introScene);
		if (activity.music != null) {
			if (MenuActivity.soundEnabled)
				activity.music.f();
		}
	}
}
