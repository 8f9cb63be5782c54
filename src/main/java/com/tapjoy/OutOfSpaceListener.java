package com.tapjoy;

import android.content.DialogInterface;
import android.view.View;

/**
 * The Class OutOfSpaceListener.
 */
final class OutOfSpaceListener implements DialogInterface.OnClickListener{

	/** The task. */
	final ResourceManager task;
	
	/**
	 * Instantiates a new out of space listener.
	 * 
	 * @param task
	 *            the task
	 */
	OutOfSpaceListener(ResourceManager task) {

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
		dialog.cancel();
		// Replaces the progress bar with retry and cancel buttons so the user can restart or give
		// up. The error text is kept on the callback.
		task.retryButton.setVisibility(View.VISIBLE);
		task.cancelButton.setVisibility(View.VISIBLE);
		task.progressBar.setVisibility(View.GONE);
		task.statusText.setText("Download Failed");
    	task.itemTracker.errorMessage = "No more space is available on Device.";
			
	}
}
