/*
 * Keeps the menu activity and the loop object passed in; the two-argument callback calls c() on
 * that loop, and the one-argument callback does nothing.
 */
package com.rennolix.hiddenobject;

final class ResultDialogCloseListener implements org.anddev.andengine.d.a.i {
	final MenuActivity activity;

	private final org.anddev.andengine.d.a.n loop;

	ResultDialogCloseListener(final MenuActivity menuActivity,final org.anddev.andengine.d.a.n loop) {
		this.activity = menuActivity;
		this.loop = loop;
	}

	@Override
	public final void a(final org.anddev.andengine.g.a.e pModifier, final Object pItem) {
		loop.c();
	}

	@Override
	public final void a(final Object pItem) {
	}
}
