package com.app.support;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Handles the rating dialog's refusal by saving the flag that rateIfNeeded checks first.
 */
final class RateNoListener implements View.OnClickListener {
	private final SharedPreferences.Editor editor;
	private final Dialog dialog;

	RateNoListener(final SharedPreferences.Editor editor, final Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	public final void onClick(final View v) {
		// Without an editor nothing is stored, but the dialog is still dismissed.
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}
}
