/*
 * Checks under Robolectric when AppRater shows its prompt, what each of its buttons does, and how
 * XteaCipher packs bytes into words. The rater tests drive AppRater through its "apprater" prefs,
 * setting the first-launch date and the launch count directly, and read the dialogs through
 * ShadowDialog.
 */
package com.app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.rennolix.hiddenobject.MenuActivity;

/**
 * The rules the menu rests on: the rating prompt and the cipher's word packing (no data is
 * encrypted or decoded).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
	/**
	 * Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000.
	 */
	private static final long TWO_DAYS = 2L * 24 * 60 * 60 * 1000;

	@Test
	public void raterAsksFromTheSecondLaunchOnceTwoDaysHavePassed() {
		final Activity activity = Robolectric.setupActivity(Activity.class);
		final SharedPreferences prefs = activity.getSharedPreferences("apprater", 0);
		// With fresh prefs, two launches in a row do not ask, because two days have not passed
		// since the first.
		AppRater.rateIfNeeded(activity);
		AppRater.rateIfNeeded(activity);
		assertNull(ShadowDialog.getLatestDialog());
		// Backdating the first launch by two days makes the third launch ask.
		prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - TWO_DAYS).commit();
		AppRater.rateIfNeeded(activity);
		final Dialog asked = ShadowDialog.getLatestDialog();
		assertTrue(asked.isShowing());
		// Long after a first launch, the first counted launch does not ask yet.
		prefs.edit().clear().putLong("date_firstlaunch", 1).commit();
		// The clear reset the count, and a date 1 ms after the epoch is far more than two days
		// old, so only the count holds this launch back.
		AppRater.rateIfNeeded(activity);
		assertSame(asked, ShadowDialog.getLatestDialog());
		AppRater.rateIfNeeded(activity);
		assertNotSame(asked, ShadowDialog.getLatestDialog());
	}

	@Test
	public void raterButtonsOpenTheVendorsStoreCloseOrStopForGood() {
		final Activity activity = Robolectric.setupActivity(Activity.class);
		// A count of 1 and an old date make the next launch ask, as the first test shows.
		activity.getSharedPreferences("apprater", 0).edit().putLong("date_firstlaunch", 1).putLong("launch_count", 1).commit();
		click(activity, 1);
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("http://play.google.com/"));
		// storeVendor is static and shared by every test, so it goes back to GOOGLE right after
		// the click.
		MenuActivity.storeVendor = "samsung";
		click(activity, 1);
		MenuActivity.storeVendor = "GOOGLE";
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("http://www.samsungapps.com/"));
		// Button 2 closes the dialog without stopping the prompt, since the next launch, in
		// click(3), still asks; button 3 stops it for good, so a later launch shows no new dialog.
		click(activity, 2);
		click(activity, 3);
		final Dialog last = ShadowDialog.getLatestDialog();
		AppRater.rateIfNeeded(activity);
		assertSame(last, ShadowDialog.getLatestDialog());
	}

	@Test
	public void cipherPacksWordsBigEndian() {
		final int[] ints = { -1, -1 };
		// Big-endian packing: byte 1 lands in the top eight bits of the first word, and the -1
		// prefill shows that each word is fully overwritten.
		XteaCipher.bytesToInts(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }, ints);
		assertArrayEquals(new int[] { 0x01020304, 0x05060708 }, ints);
		// With 3 the result is bytes 5, 6 and 7, the first three bytes of the second word; with 5
		// it is null.
		assertArrayEquals(new byte[] { 5, 6, 7 }, XteaCipher.intsToBytes(ints, 3));
		assertNull(XteaCipher.intsToBytes(ints, 5));
	}

	/** A launch that asks, then a press of one of the dialog's buttons, which closes it. */
	private static void click(final Activity activity, final int button) {
		AppRater.rateIfNeeded(activity);
		final Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog must be showing before a button is pressed; its content view holds one group
		// whose children 1 to 3 are the buttons pressed by number.
		assertTrue(dialog.isShowing());
		((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(button).performClick();
		assertFalse(dialog.isShowing());
	}
}
