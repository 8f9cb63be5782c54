/*
 * Shows a rating dialog once the app has been launched at least twice and two days have passed
 * since the first launch, keeping its counters in the "apprater" preferences. The "no" button
 * receives the same editor and sets the flag that makes every later call return at once.
 */
package com.app.support;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennolix.wims.R;

public final class AppRater {

	public static void rateIfNeeded(final Context context) {

		SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// Increase the launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero marks an unset date, so the first run stores the current time. Example: first
		// launch at day 0 with count 1 shows nothing; a second launch on day 1 fails the time
		// test; any launch from day 2 onward shows the dialog.
		if (date_firstLaunch == 0L) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		if (launch_count >= 2
				&& (System.currentTimeMillis() >= date_firstLaunch
						+ 2 * DateUtils.DAY_IN_MILLIS)) {
			
			final Dialog dialog = new Dialog(context);
			dialog.setTitle(context.getString(R.string.rate_dialog_title));

			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);

			TextView question = new TextView(context);
			question.setText(context.getString(R.string.rate_question));
			question.setWidth(240);
			question.setPadding(4, 0, 4, 10);
			layout.addView(question);

			Button yesButton = new Button(context);
			yesButton.setText(context.getString(R.string.rate_yes));
			yesButton.setOnClickListener(new RateYesListener(context, dialog));
			layout.addView(yesButton);

			Button laterButton = new Button(context);
			laterButton.setText(context.getString(R.string.rate_remind_me_later));
			laterButton.setOnClickListener(new RemindLaterListener(dialog));
			layout.addView(laterButton);

			Button noButton = new Button(context);
			noButton.setText(context.getString(R.string.rate_no));
			noButton.setOnClickListener(new RateNoListener(editor, dialog));
			layout.addView(noButton);

			dialog.setContentView(layout);
			dialog.show();
		}
		// Runs whether or not the dialog was shown, and before any button is pressed, so the new
		// count and first-launch time are always saved.
		editor.commit();
	}
}
