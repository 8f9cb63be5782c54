/*
 * When its two-argument callback fires, it passes the stored modifier to frame2Sprite.a. The
 * one-argument callback does nothing.
 */
package com.rennolix.hiddenobject;

final class MenuModifierListener implements org.anddev.andengine.d.a.i {
	 final MenuActivity activity;
	private final org.anddev.andengine.d.a.n modifier;

	MenuModifierListener( MenuActivity activity, org.anddev.andengine.d.a.n modifier )
	{
		this.activity = activity;
		this.modifier = modifier;
	}

	@Override
	public final void a( Object item )
	{
	}

	@Override
	public final void a(
			org.anddev.andengine.g.a.e modifier, Object item )
	{
		// this.modifier is the stored field; the parameter with the same name is the modifier that
		// fired.
		activity.frame2Sprite.a( this.modifier );
	}
}
