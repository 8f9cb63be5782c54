package com.rennolix.hiddenobject;

/**
 * Closes the given dialog when the modifier it listens to finishes.
 */
final class DialogCloseListener implements org.anddev.andengine.d.a.i {
	final MenuActivity activity;

	private final org.anddev.andengine.d.a.k target;

	DialogCloseListener(final MenuActivity menuActivity,final org.anddev.andengine.d.a.k hintDialog) {
		this.activity = menuActivity;
		target = hintDialog;
	}

	@Override
	public final void a(final org.anddev.andengine.g.a.e arg0, final Object arg1) {
		target.c();
	}

	@Override
	public final void a(final Object arg0) {

	}
}
