package com.tapjoy;

import android.content.DialogInterface;

/**
 * The Class DismissListener.
 */
final class DismissListener implements DialogInterface.OnClickListener{

	/** The task. */
	final ResourceManager task;
	
	/**
	 * Instantiates a new dismiss listener.
	 * 
	 * @param task
	 *            the task
	 */
	DismissListener(ResourceManager task) {

		this.task = task;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.content.DialogInterface.OnClickListener#onClick(android.content
	 * .DialogInterface, int)
	 */
	public final void onClick(DialogInterface dialog, int which) {
		// Only closes the dialog. Unlike the cancel listeners, this leaves the download task
		// untouched.
		dialog.cancel();				
	}
}
