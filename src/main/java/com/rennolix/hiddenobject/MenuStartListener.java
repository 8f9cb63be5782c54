/*
 * Works on one stored sprite in two steps. The one-argument callback passes the sprite to
 * storyFramesScene.b and then hands it the stored modifier through a. The two-argument callback
 * passes the fade modifier to frame3Sprite.a. The sprite must also be a c_2 instance, or the cast
 * for the scene call throws.
 */
package com.rennolix.hiddenobject;

import org.anddev.andengine.d.c_2;

final class MenuStartListener implements org.anddev.andengine.d.a.i {
	 final MenuActivity activity;
	private final org.anddev.andengine.d.f.d sprite;
	private final org.anddev.andengine.d.a.n modifier;
	private final org.anddev.andengine.d.a.b fadeModifier;

	MenuStartListener( MenuActivity activity,
			org.anddev.andengine.d.f.d sprite,
			org.anddev.andengine.d.a.n modifier,
			org.anddev.andengine.d.a.b fadeModifier )
	{
		this.activity = activity;
		this.sprite = sprite;
		this.modifier = modifier;
		this.fadeModifier = fadeModifier;
	}

	@Override
	public final void a( Object pData )
	{
		activity.storyFramesScene.b( (c_2) this.sprite);
		this.sprite.a( modifier );
	}

	@Override
	public final void a( org.anddev.andengine.g.a.e modifier,
			Object pItem )
	{
		activity.frame3Sprite.a(this.fadeModifier);

	}
}
