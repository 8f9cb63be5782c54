// Stand-in for Tapjoy's download start: the task takes the good and its row's buttons, then runs.
package com.tapjoy;

final class MoveAction {
	static void startDownload(ResourceManager task, VirtualGood good) {
		task.good = good;
		task.itemTracker.errorMessage = null;
		task.retryButton.setOnClickListener(task);
		task.cancelButton.setOnClickListener(task);
		task.execute();
	}
}
