package com.tapjoy;

import android.content.DialogInterface;

/**
 * The Class DownloadCancelListener.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener{

	/** The task. */
	final ResourceManager task;
	
	/**
	 * Instantiates a new download cancel listener.
	 * 
	 * @param task
	 *            the task
	 */
	DownloadCancelListener(ResourceManager task) {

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
		// Closes the dialog, then cancels the download task; passing true lets a running download
		// be interrupted.
		dialog.cancel();
		task.cancel(true);				
	}
}
