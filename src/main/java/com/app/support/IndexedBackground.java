/*
 * A fixed 1280 by 800 entity at the origin that carries an index, returned by a().
 */
package com.app.support;

public final class IndexedBackground  extends org.anddev.andengine.d.c.b implements org.anddev.andengine.d.d.b.b.a{
	final int index;
	public IndexedBackground(final int index) {
		super(0, 0, 1280, 800);
		this.index = index;
	}
	public final int a() {
		return this.index;
	}		
}
