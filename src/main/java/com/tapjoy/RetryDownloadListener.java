/*
 * Restarts a good's download when retry is clicked. A new ResourceManager takes over the old
 * task's progress bar, buttons and status text and resets them to a pending state. It then
 * replaces the old task in the tracker's resources under the good's id, rebinds the detail view if
 * it shows this good, and starts the download.
 */
package com.tapjoy;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;

/**
 * The Class RetryDownloadListener.
 */
final class RetryDownloadListener implements DialogInterface.OnClickListener{
	
	/** The task. */
	final ResourceManager task;
	
	/**
	 * Instantiates a new retry download listener.
	 * 
	 * @param task
	 *            the task
	 */
	RetryDownloadListener(ResourceManager task) {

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

		// The replacement shares the old task's item tracker; a fresh task is needed since an
		// AsyncTask runs only once.
		ResourceManager replacementTask = new ResourceManager(task.itemTracker);
		TapjoyLog.log("VirtualGoodUtil", "RETRY DOWNLOAD VG: " + task.good.getName());
		replacementTask.progressBar = task.progressBar;
		replacementTask.progressBar.setVisibility(View.GONE);
		replacementTask.progressBar.setProgress(0);
		replacementTask.cancelButton = task.cancelButton;
		replacementTask.retryButton = task.retryButton;
		replacementTask.statusText = task.statusText;

		replacementTask.statusText.setText("Download Pending");
		replacementTask.retryButton.setVisibility(View.GONE);
		replacementTask.cancelButton.setVisibility(View.GONE);
		replacementTask.progress = 0;

		VirtualGood good = task.good;
		// Only a still-running task is cancelled, so it stops updating the widgets now owned by
		// the replacement.
		if(task.getStatus() == AsyncTask.Status.RUNNING){
			task.cancel(true);
		}
		task.itemTracker.resources.remove(good.getId());
		task.itemTracker.resources.put(good.getId(), replacementTask);
		// The detail view is rebound only when it is open and showing this same good.
		if(TJCVirtualGoods.isDetailViewShowing && TJCVirtualGoods.detailGoodId.equals(good.getId())){
			TapjoyLog.log("VirtualGoodUtil", "UPDATE DETAIL VIEW");
			TJCVirtualGoods.updateDetailView(replacementTask);
		}
		MoveAction.startDownload(replacementTask, good);
	}

}
