package com.rennolix.hiddenobject;

/**
 * Closes the given dialog when the modifier it listens to finishes.
 */
final class SceneDialogCloseListener implements org.anddev.andengine.d.a.i {
	final MenuActivity activity;

	private final org.anddev.andengine.d.a.n target;

	SceneDialogCloseListener(final MenuActivity menuActivity,
			final org.anddev.andengine.d.a.n dialog) {
		this.activity = menuActivity;
		target = dialog;
	}

	@Override
	public final void a(final org.anddev.andengine.g.a.e arg0, final Object arg1) {
		target.c();
	}

	@Override
	public final void a(final Object arg0) {

	}
}
