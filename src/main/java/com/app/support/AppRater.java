package com.app.support;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
		// A stored 0 means no first launch has been recorded yet, so the current time is saved.
		if (date_firstLaunch == 0L) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// The prompt appears from the second counted launch on, and only once two days (2 ×
		// 86,400,000 = 172,800,000 ms) have passed since the first launch.
		if (launch_count >= 2
				&& (System.currentTimeMillis() >= date_firstLaunch
						+ (2 * 1000 * 60 * 60 * 24))) {
			
			final Dialog dialog = new Dialog(context);
			dialog.setTitle(context.getString(R.string.rate_dialog_title));

			LinearLayout ll = new LinearLayout(context);
			ll.setOrientation(LinearLayout.VERTICAL);

			TextView tv = new TextView(context);
			tv.setText(context.getString(R.string.rate_question));
			tv.setWidth(240);
			tv.setPadding(4, 0, 4, 10);
			ll.addView(tv);

			Button b1 = new Button(context);
			b1.setText(context.getString(R.string.rate_yes));
			b1.setOnClickListener(new RateYesListener(context, dialog));
			ll.addView(b1);

			Button b2 = new Button(context);
			b2.setText(context.getString(R.string.rate_remind_me_later));
			b2.setOnClickListener(new RemindLaterListener(dialog));
			ll.addView(b2);

			Button b3 = new Button(context);
			b3.setText(context.getString(R.string.rate_no));
			b3.setOnClickListener(new RateNoListener(editor, dialog));
			ll.addView(b3);

			dialog.setContentView(ll);
			dialog.show();
		}
		// This runs whether or not the dialog is shown, so the launch count and first-launch time
		// are always saved here. The dialog does not block this call.
		editor.commit();
	}
}
