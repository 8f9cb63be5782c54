package com.rennolix.hiddenobject;

import org.anddev.andengine.d.d.b_2;

/**
 * Timer callback that swaps the loading progress bar for the level. The order is fixed: resources are
 * loaded before the background sprite is looked up by key.
 */
final class BackgroundLoadListener implements org.anddev.andengine.c.b.c.a {
	 final GameActivity activity;
	private final org.anddev.andengine.d.c.b progressBar;
	private final b_2 loadingScene;

	BackgroundLoadListener( GameActivity activity, org.anddev.andengine.d.c.b progressBar, b_2 loadingScene )
	{
		this.activity = activity;
		this.progressBar = progressBar;
		this.loadingScene = loadingScene;
	}

	@Override
	public final void a( org.anddev.andengine.c.b.c.b pTimerHandler )
	{
		activity.loadingBarSprite.c( progressBar );
		activity.loadGameResources();
		// background sprite of the current level
		activity.sceneRoot = ((GameObject) GameCache
				.getInstance().objects.get(activity.levelKey + "_background"))
				.getSprite();
		// Runs only after the background sprite is assigned, so the loader sees this level's
		// background.
		activity.levelManager.beginLoading();
		loadingScene.b( pTimerHandler );
	}
}
