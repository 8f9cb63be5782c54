/*
 * Sprite built from a texture region that carries an index, returned by a().
 */
package com.app.support;

import javax.microedition.khronos.opengles.GL10;

public final class IndexedSprite extends org.anddev.andengine.d.f.d implements org.anddev.andengine.d.d.b.b.a{

		final int index;
		public IndexedSprite(final int index,final float pX, final float pY, final org.anddev.andengine.opengl.c.e.b pTextureRegion) {
			super(pX, pY, pTextureRegion);
			this.index = index;
		}
		public final int a() {
			return this.index;
		}
		@Override
		protected final void a(final GL10 pGL) {
			// The superclass step runs first; then the helpers q and j are called on the same
			// GL10.
			super.a(pGL);
			org.anddev.andengine.opengl.d.b.q(pGL);
			org.anddev.andengine.opengl.d.b.j(pGL);
		}		
}
