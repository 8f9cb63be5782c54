/*
 * When its two-argument callback fires, it passes the stored modifier to frame3Sprite.a. The
 * one-argument callback is empty.
 */
package com.rennolix.hiddenobject;

final class MenuButtonListener2 implements org.anddev.andengine.d.a.i {
	 final MenuActivity activity;
	private final org.anddev.andengine.d.a.n modifier;

	MenuButtonListener2( MenuActivity activity,
			org.anddev.andengine.d.a.n modifier )
	{
		this.activity = activity;
		this.modifier = modifier;
	}

	@Override
	public final void a( Object pData )
	{
	}

	@Override
	public final void a(
			org.anddev.andengine.g.a.e modifier, Object pItem )
	{
		// this.modifier is needed here, because the bare name modifier refers to the callback
		// parameter.
		activity.frame3Sprite.a( this.modifier );
	}
}
