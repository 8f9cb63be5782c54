/*
 * Menu listener with two callbacks. The one-argument callback plays introSound through e() only
 * when MenuActivity.soundEnabled is set. The two-argument callback passes the three stored
 * modifiers to girlSprite, boySprite and frame1Sprite through a, in that order.
 */
package com.rennolix.hiddenobject;

final class MenuLoadListener implements org.anddev.andengine.d.a.i {
	 final MenuActivity activity;
	private final org.anddev.andengine.d.a.j girlModifier;
	private final org.anddev.andengine.d.a.j boyModifier;
	private final org.anddev.andengine.d.a.n frame1Modifier;

	MenuLoadListener( MenuActivity activity, org.anddev.andengine.d.a.j girlModifier,
			org.anddev.andengine.d.a.j boyModifier,
			org.anddev.andengine.d.a.n frame1Modifier )
	{
		this.activity = activity;
		this.girlModifier = girlModifier;
		this.boyModifier = boyModifier;
		this.frame1Modifier = frame1Modifier;
	}

	@Override
	public final void a( Object item )
	{
		// The static soundEnabled flag is read when the callback fires, so turning sound off
		// before then skips the intro sound.
		if ( MenuActivity.soundEnabled ) {
			activity.introSound.e();
		}
	}

	@Override
	public final void a(org.anddev.andengine.g.a.e modifier,
			Object item )
	{
		// move girl and boy
		activity.girlSprite.a( girlModifier );
		activity.boySprite.a( boyModifier );
		activity.frame1Sprite.a( frame1Modifier );
	}
}
