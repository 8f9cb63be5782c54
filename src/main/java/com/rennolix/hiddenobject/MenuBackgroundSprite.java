/*
 * Sprite at (0, 0) holding its MenuActivity; its a(GL10) override runs the superclass step first,
 * then calls the static helpers q and j with the same GL object.
 */
package com.rennolix.hiddenobject;

import javax.microedition.khronos.opengles.GL10;

final class MenuBackgroundSprite extends org.anddev.andengine.d.f.d {
	final MenuActivity activity;

	MenuBackgroundSprite(final MenuActivity menuActivity,
			final org.anddev.andengine.opengl.c.e.b pTextureRegion) {
		super(0, 0, pTextureRegion);
		this.activity = menuActivity;
	}

	@Override
	protected final void a(final GL10 pGL) {
		super.a(pGL);

		org.anddev.andengine.opengl.d.b.q(pGL);
		org.anddev.andengine.opengl.d.b.j(pGL);
	}
}
