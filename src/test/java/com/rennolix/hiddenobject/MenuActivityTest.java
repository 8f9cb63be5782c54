/*
 * Each test launches MenuActivity from the launcher intent and advances the main looper, so the
 * menu moves on its own timers from the splash through the intro and story frames to the menu
 * scene. Taps are sent through the activity's content view, scaled from the 1280x800 scene, so
 * they take the same touch path a finger would. Saved settings live in the hiddenobject
 * preferences that saved() opens.
 */
package com.rennolix.hiddenobject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.anddev.andengine.d.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.app.support.ConfigLoader;

/**
 * The menu's actions, each run from MenuActivity as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	@Test
	public void splashThenIntroChainThenMenu() {
		saved().edit().putBoolean("sound", true).commit();
		final MenuActivity menu = launch().get();
		assertSame(menu.splashScene, menu.n().c());
		// At 2.5 s the intro has replaced the splash, its music is playing and its intro sound has
		// played once.
		play(2500);
		assertSame(menu.introScene, menu.n().c());
		assertTrue(menu.music.e());
		assertEquals(1, menu.introSound.getPlayCount());
		// The menu is not laid out yet: it neither shows nor takes a touch.
		play(2500);
		final int offers = com.tapjoy.at.offersShown;
		// Every item id from NEW_GAME to OFFERS is tapped, yet offers, the sound flag and started
		// activities all stay as they were.
		for (int id = MenuActivity.NEW_GAME; id <= MenuActivity.OFFERS; id++)
			tap(menu, id);
		assertEquals(offers, com.tapjoy.at.offersShown);
		assertTrue(MenuActivity.soundEnabled);
		assertNull(shadowOf(menu).getNextStartedActivity());
		// At 7.5 s no child scene is shown over storyFramesScene, and the girl, boy and frames sit
		// at their start values. At 9.5 s the menu scene is storyFramesScene's w(), and its a(1)
		// has reached g() 218.5 at alpha 0.6.
		play(2500);
		assertFalse(menu.storyFramesScene.v());
		assertEquals(200, menu.girlSprite.f(), 0);
		assertEquals(880, menu.boySprite.f(), 0);
		assertEquals(1, menu.frame1Sprite.getAlpha(), 0);
		assertEquals(1, menu.frame2Sprite.getAlpha(), 0);
		assertEquals(1, menu.frame3Sprite.getAlpha(), 0);
		assertEquals(1, menu.storyFramesScene.a(0).getAlpha(), 0);
		assertEquals(0, menu.menuScene.a(1).g(), 0);
		play(2000);
		assertSame(menu.menuScene, menu.storyFramesScene.w());
		assertEquals(218.5, menu.menuScene.a(1).g(), 0.01);
		assertEquals(0.6, menu.menuScene.a(1).getAlpha(), 0.01);
		// The girl and boy keep breathing.
		play(20000);
		// Scales are sampled 300 ms apart well after the intro, so a change shows that the
		// animation keeps looping.
		final float girl = menu.girlSprite.getScale(), boy = menu.boySprite.getScale();
		play(300);
		assertNotEquals(girl, menu.girlSprite.getScale(), 0.001);
		assertNotEquals(boy, menu.boySprite.getScale(), 0.001);
	}

	@Test
	public void menuItemsToggleSoundAndShowOffers() {
		final MenuActivity menu = launch().get();
		play(10000);
		tap(menu, MenuActivity.SOUND);
		assertTrue(MenuActivity.soundEnabled && saved().getBoolean("sound", false) && menu.music.e());
		assertEquals(0, menu.soundItem.E());
		tap(menu, MenuActivity.SOUND);
		assertFalse(MenuActivity.soundEnabled || saved().getBoolean("sound", true) || menu.music.e());
		assertEquals(1, menu.soundItem.E());
		final int offers = com.tapjoy.at.offersShown;
		tap(menu, MenuActivity.OFFERS);
		assertEquals(offers + 1, com.tapjoy.at.offersShown);
	}

	@Test
	public void startReadsSavesConfigRatesAndMakesTheLoadingBarAndReturnsToTheSplash() {
		saved().edit().putBoolean("sound", true).commit();
		// The static sound flag is set false while the save says true, and the config values and
		// loading bar region are cleared, so each value checked after launch must come from the
		// menu's own start.
		MenuActivity.soundEnabled = false;
		ConfigLoader.configValues = null;
		MenuActivity.loadingBarRegion = null;
		final ActivityController<MenuActivity> controller = launch();
		final MenuActivity menu = controller.get();
		assertTrue(MenuActivity.soundEnabled);
		assertArrayEquals(new String[] { "" }, ConfigLoader.configValues);
		assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).getLong("launch_count", 0));
		assertEquals(600, MenuActivity.loadingBarRegion.d());
		assertTrue(MenuActivity.loadingAtlas.isBuilt());
		final c_2 splash = menu.splashScene;
		play(10000);
		// Returning to the activity after it reached the menu shows a new splash scene rather than
		// the old one, and the intro follows 2.5 s later as on first launch.
		controller.pause().stop().restart().start().resume();
		assertNotSame(splash, menu.n().c());
		assertSame(menu.splashScene, menu.n().c());
		play(2500);
		assertSame(menu.introScene, menu.n().c());
	}

	@Test
	public void tapjoyCoinsAreAddedAndSaved() {
		saved().edit().putInt("COIN", 30).commit();
		com.tapjoy.at.a((com.tapjoy.bc) null);
		launch();
		// 30 saved coins plus 20 earned gives 50, both in GameActivity.coins and in the save.
		com.tapjoy.at.earn(20);
		assertEquals(50, GameActivity.coins);
		assertEquals(50, saved().getInt("COIN", 0));
	}

	@Test
	public void aClosedAdLoadsTheNext() {
		final MenuActivity menu = launch().get();
		assertEquals(1, menu.adView.requests);
		menu.adView.close();
		assertEquals(2, menu.adView.requests);
	}

	private static ActivityController<MenuActivity> launch() {
		final Application app = RuntimeEnvironment.getApplication();
		// The launcher intent is used so the activity starts as it does on a device.
		return Robolectric.buildActivity(MenuActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
	}

	private static SharedPreferences saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("hiddenobject", 0);
	}

	private static void play(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Presses and releases the menu item with this id through the activity's view. */
	private static void tap(final MenuActivity menu, final int id) {
		final View view = ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < menu.menuScene.m(); i++) {
			final c_2 item = menu.menuScene.a(i);
			if (((org.anddev.andengine.d.d.b.b.a) item).a() != id)
				continue;
			// The item's midpoint is worked out in the 1280x800 scene and scaled to the view: a
			// midpoint x of 640 in a view 720 pixels wide is sent at 360.
			final float x = (item.f() + item.b() / 2) * view.getWidth() / 1280, y = (item.g() + item.c() / 2) * view.getHeight() / 800;
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		}
	}
}
