package com.rennolix.hiddenobject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the program as a person would: starts it from the launcher, touches the activity's view
 * at scene coordinates (1280x800) and lets the engine's clock run.
 */
final class Play {
	/**
	 * Scene y of each menu item at x 640, 91 apart.
	 */
	static final float NEW_GAME_Y = 263, CONTINUE_Y = 354, SOUND_Y = 445, OFFERS_Y = 536;

	static void idle(final double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static void touch(final Activity activity, final int action, final float x, final float y) {
		final View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		final long now = SystemClock.uptimeMillis();
		// Scene coordinates are scaled to the view: on a 2560x1600 view, 640,400 becomes 1280,800.
		final MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 1280f, y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		// The event comes from MotionEvent's pool and is returned to it once dispatched.
		event.recycle();
	}

	static void tap(final Activity activity, final float x, final float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	/** The launcher's start, played until the menu has faded in. */
	static MenuActivity launch() {
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
		// Ten seconds covers the splash, the intro and the story frames until the menu shows.
		idle(10);
		return menu;
	}

	/** Builds the activity that the given one started last, as Android would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(final Activity from) throws ClassNotFoundException {
		final Intent intent = shadowOf(from).getNextStartedActivity();
		// The class comes from the intent, so the caller's T must match it or the cast fails where
		// the result is used.
		final Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps a menu item and plays the started level through its loading scene. */
	static GameActivity startGame(final MenuActivity menu, final float itemY) throws ClassNotFoundException {
		tap(menu, 640, itemY);
		final GameActivity game = next(menu);
		// Five seconds takes the level past its loading scene.
		idle(5);
		return game;
	}
}
