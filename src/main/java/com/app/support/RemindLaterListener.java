package com.app.support;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the rating dialog; AppRater has already saved the launch count, so it asks again later.
 */
final class RemindLaterListener implements View.OnClickListener {
	private final Dialog dialog;

	RemindLaterListener(final Dialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Writes no preference, so the stored launch count and date alone decide the next prompt.
	 */
	public final void onClick(final View v) {
		dialog.dismiss();
	}
}
