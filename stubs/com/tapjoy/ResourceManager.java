// Stand-in for Tapjoy's download of one virtual good: the good's data from the connection is stored under the app's files dir.
package com.tapjoy;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

final class ResourceManager extends AsyncTask implements View.OnClickListener {
	final VirtualGoodUtil itemTracker;
	VirtualGood good;
	ProgressBar progressBar;
	View cancelButton, retryButton;
	TextView statusText;
	int progress;
	private boolean outOfSpace;

	ResourceManager(VirtualGoodUtil owner) {
		itemTracker = owner;
	}

	@Override
	protected void onPreExecute() {
		statusText.setText("Downloading");
		progressBar.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			String data = TJCVirtualGoods.virtualGoodsConnection.downloadGood(good.getId());
			if (data == null)
				return null;
			File dir = VirtualGoodsParser.goodsDir(itemTracker.goods);
			dir.mkdirs();
			if (dir.getUsableSpace() < data.length()) {
				outOfSpace = true;
				return null;
			}
			FileWriter out = new FileWriter(new File(dir, good.getId()));
			out.write(data);
			out.close();
			return good;
		} catch (IOException e) {
			TapjoyLog.error("VirtualGoodUtil", "download failed: " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		progressBar.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);
		if (result != null) {
			progress = 100;
			progressBar.setProgress(progress);
			statusText.setText("Downloaded");
			itemTracker.resources.remove(good.getId());
		} else if (outOfSpace) {
			show(new AlertDialog.Builder(itemTracker.goods).setTitle("Download Failed")
					.setMessage("Not enough space for " + good.getName() + ".")
					.setPositiveButton("OK", new OutOfSpaceListener(this)));
		} else {
			statusText.setText("Download Failed");
			retryButton.setVisibility(View.VISIBLE);
			onClick(retryButton);
		}
	}

	@Override
	protected void onCancelled() {
		progressBar.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);
		retryButton.setVisibility(View.VISIBLE);
		statusText.setText("Download Cancelled");
	}

	/** Retry offers to download again or remove the good; Cancel asks before stopping, or removing once stopped. */
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(itemTracker.goods);
		if (v == retryButton) {
			String error = itemTracker.errorMessage;
			builder.setTitle("Download Failed")
					.setMessage(error != null ? error : good.getName() + " could not be downloaded.")
					.setPositiveButton("Retry", new RetryDownloadListener(this))
					.setNeutralButton("Later", new DismissListener(this))
					.setNegativeButton("Remove", new CancelAndRemoveListener(this));
		} else {
			builder.setMessage("Cancel the download of " + good.getName() + "?")
					.setPositiveButton("Yes", getStatus() == AsyncTask.Status.RUNNING
							? new DownloadCancelListener(this) : new CancelAndRemoveListener(this))
					.setNegativeButton("No", new DismissListener(this));
		}
		show(builder);
	}

	private static void show(AlertDialog.Builder builder) {
		try {
			builder.show();
		} catch (WindowManager.BadTokenException e) {
		}
	}
}
