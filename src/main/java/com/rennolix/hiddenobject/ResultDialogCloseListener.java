package com.rennolix.hiddenobject;

final class ResultDialogCloseListener implements org.anddev.andengine.d.a.i {
	final MenuActivity activity;

	private final org.anddev.andengine.d.a.n dialog;

	ResultDialogCloseListener(final MenuActivity menuActivity,final org.anddev.andengine.d.a.n resultDialog) {
		this.activity = menuActivity;
		this.dialog = resultDialog;
	}

	@Override
	public final void a(final org.anddev.andengine.g.a.e arg0, final Object arg1) {
		dialog.c();
	}

	@Override
	public final void a(final Object arg0) {
	}
}
