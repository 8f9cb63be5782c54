package com.tapjoy;

import android.content.DialogInterface;

/**
 * The Class CancelAndRemoveListener.
 */
final class CancelAndRemoveListener implements DialogInterface.OnClickListener{

	/** The task. */
	final ResourceManager task;
	
	/**
	 * Instantiates a new cancel and remove listener.
	 * 
	 * @param task
	 *            the task
	 */
	CancelAndRemoveListener(ResourceManager task) {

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
		// Cancellation is requested before the callback's end receives this same task. The dialog
		// itself is not cancelled here.
		task.cancel(true);
		task.itemTracker.end(task);				
	}
}
