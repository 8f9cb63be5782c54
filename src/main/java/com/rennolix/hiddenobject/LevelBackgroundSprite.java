/*
 * Sprite at (0, 0) holding its LevelManager; its a(GL10) override runs the superclass step first,
 * then calls the static helpers q and j with the same GL object.
 */
package com.rennolix.hiddenobject;

import javax.microedition.khronos.opengles.GL10;

final class LevelBackgroundSprite extends org.anddev.andengine.d.f.d {
	final LevelManager controller;

	LevelBackgroundSprite(final LevelManager levelManager,
			final org.anddev.andengine.opengl.c.e.b pTextureRegion) {
		super(0, 0, pTextureRegion);
		this.controller = levelManager;
	}

	@Override
	protected final void a(final GL10 pGL) {

		super.a(pGL);

		org.anddev.andengine.opengl.d.b.q(pGL);
		org.anddev.andengine.opengl.d.b.j(pGL);
	}
}
