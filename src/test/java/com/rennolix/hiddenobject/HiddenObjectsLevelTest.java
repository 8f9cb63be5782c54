/*
 * Plays a level in a Robolectric GameActivity and checks finding targets, the countdown, zoom and
 * pan, hints and the hint shop, pause keys, results with their coin reward, and the prices of
 * levels and hint packs. Each test first sets up MenuActivity, because its c() stores the prefs in
 * GameCache that save and saved use, then starts the game through play(). Taps go through
 * centre(), which turns an entity's position into 1280 × 800 screen units that Play turns into
 * touches. Game items are looked up in GameCache's object map.
 */
package com.rennolix.hiddenobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.anddev.andengine.d.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A hidden-objects level (level2.xml: 5 targets among 8 items) played from a game started at it.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenObjectsLevelTest {
	private ActivityController<GameActivity> controller;
	private GameActivity game;

	private static void menu() {
		Robolectric.buildActivity(MenuActivity.class).setup();
	}

	/**
	 * These need the dataSaver that menu() sets up, so menu() must run before the first call.
	 */
	private static void save(final String key, final int value) {
		GameCache.getInstance().dataSaver.putInt(key, value);
		GameCache.getInstance().dataSaver.commit();
	}

	private static int saved(final String key) {
		return GameCache.getInstance().dataSaver.getInt(key);
	}

	private void play(final int level) {
		// isNewGame and the level are set before the activity is built, and Play.idle(5) passes
		// before any assertion.
		MenuActivity.isNewGame = true;
		GameActivity.levelNumber = level;
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
		Play.idle(5);
	}

	private void start() {
		menu();
		play(1);
	}

	/** An entity's centre on the screen: HUD entities as they are, the others through the camera. */
	private float[] centre(final c_2 entity) {
		// Starts from half the entity's b() and c(), then adds f() and g() of the entity and of
		// every ancestor, walking e() up to the root.
		float x = entity.b() / 2, y = entity.c() / 2;
		c_2 root = entity;
		for (c_2 p = entity; p != null; root = p, p = p.e()) {
			x += p.f();
			y += p.g();
		}
		// Entities whose root is the overlay layer are already in screen units.
		if (root == game.overlayLayer)
			return new float[] {x, y};
		// Other points are offset from the camera centre, scaled by q() and moved to the screen
		// centre (640, 400); for example, a point 100 right of the camera centre at q() 1.5 lands
		// at x 790.
		return new float[] {640 + (x - game.camera.getCenterX()) * game.camera.q(), 400 + (y - game.camera.getCenterY()) * game.camera.q()};
	}

	private void tap(final c_2 entity) {
		final float[] c = centre(entity);
		Play.tap(game, c[0], c[1]);
	}

	/** A touch of up to two pointers, at screen units, through the activity's view. */
	private void touch(final int action, final float... xy) {
		final View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Each pair of coordinates gives one pointer, with ids 0 and 1.
		final int n = xy.length / 2;
		final MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Screen units scale to view pixels: on a view 640 wide, x 500 becomes 250.
			coords[i].x = xy[2 * i] * view.getWidth() / 1280f;
			coords[i].y = xy[2 * i + 1] * view.getHeight() / 800f;
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static GameItem item(final boolean target, final int index) {
		for (final Object key : GameCache.getInstance().objectKeys) {
			final Object o = GameCache.getInstance().objects.get(key);
			// With target true the item must also have the given index; with false, the first item
			// whose isFound() is false is returned. Search order follows objectKeys, and the
			// result is null when nothing matches.
			if (o instanceof GameItem && ((GameItem) o).isFound() == target && (!target || ((GameItem) o).getIndex() == index))
				return (GameItem) o;
		}
		return null;
	}

	private void findAll() {
		// Five taps spaced 0.2 s apart, then two seconds for the results to appear.
		for (int i = 0; i < 5; i++) {
			tap(item(true, i).getSprite());
			Play.idle(0.2);
		}
		Play.idle(2);
	}

	private void key(final int code) {
		game.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	private void assertPacks(final int... tiles) {
		// E() of each pack button: packPricesAndTheAffordablePacks shows 0 for a pack the coins
		// cover and 1 for one they do not.
		assertEquals(tiles[0], game.fiveHintsButton.E());
		assertEquals(tiles[1], game.tenHintsButton.E());
		assertEquals(tiles[2], game.twentyHintsButton.E());
		assertEquals(tiles[3], game.thirtyHintsButton.E());
	}

	@Test
	public void tappedTargetFadesWithSparkleGoesAndRevealsTheTargetThreeOn() {
		start();
		final GameItem first = item(true, 0), fourth = item(true, 3);
		// Labels 0 to 2 list the first three targets, and label 3 stays hidden until a listed
		// target is found.
		assertTrue(game.objectLabels[2].b_());
		assertFalse(game.objectLabels[3].b_());
		tap(first.getSprite());
		Play.idle(0.5);
		assertTrue(first.getSprite().getAlpha() < 1);
		assertTrue(game.foundSparkle.a());
		// The sparkle sits at the found sprite's horizontal centre.
		assertEquals(first.getSprite().f() + first.getSprite().b() / 2, game.foundSparkleEmitter.getX(), 0.01);
		assertNull(game.objectLabels[0].e());
		assertEquals("4", game.objectsToFindText.a());
		assertTrue(game.objectLabels[3].b_());
		assertTrue(fourth.isRevealed());
		Play.idle(2);
		// Two more seconds remove the sprite from its parent and stop the sparkle.
		assertNull(first.getSprite().e());
		assertFalse(game.foundSparkle.a());
	}

	@Test
	public void theLastObjectOfTheListCanBeATarget() {
		menu();
		final java.util.Random random = GameActivity.random;
		// nextInt always returns bound - 1, so every random pick is the last choice; the old
		// generator is put back in finally because the field is static.
		GameActivity.random = new java.util.Random() {
			@Override
			public int nextInt(final int bound) {
				return bound - 1;
			}
		};
		try {
			play(1);
		} finally {
			GameActivity.random = random;
		}
		assertSame(GameCache.getInstance().objects.get("pinkbox"), item(true, 0));
	}

	@Test
	public void unlistedTargetAndNonTargetDoNotReactAndGroundShowsTheCrossForASecond() {
		start();
		final GameItem fourth = item(true, 3), other = item(false, 0);
		// Target 3 is not listed yet, so tapping it changes nothing, and tapping a non-target
		// changes nothing either.
		tap(fourth.getSprite());
		tap(other.getSprite());
		Play.idle(1.5);
		assertEquals(1, fourth.getSprite().getAlpha(), 0);
		assertEquals(1, other.getSprite().getAlpha(), 0);
		assertTrue(fourth.isFound());
		assertEquals("5", game.objectsToFindText.a());
		assertFalse(game.foundSparkle.a());
		assertFalse(game.crossSprite.b_());
		// A tap on the ground at (640, 150) shows the cross with g() at 120, and the cross is gone
		// again 1.1 s after the tap.
		Play.tap(game, 640, 150);
		Play.idle(0.5);
		assertTrue(game.crossSprite.b_());
		assertEquals(120, game.crossSprite.g(), 0.5);
		Play.idle(0.6);
		assertFalse(game.crossSprite.b_());
	}

	@Test
	public void countdownTicksEverySecondAndHoldsWhilePaused() {
		start();
		final int left = game.timeLeft;
		// Three idle seconds take three off timeLeft; the text shows minutes and seconds, each
		// padded to two digits.
		Play.idle(3);
		assertEquals(left - 3, game.timeLeft);
		assertEquals(String.format("%02d:%02d", (left - 3) / 60, (left - 3) % 60), game.timerText.a());
		tap(game.menuButtonSprite);
		// Five seconds with the pause scene open leave timeLeft unchanged.
		Play.idle(5);
		assertEquals(left - 3, game.timeLeft);
		tap(game.pauseButton);
		Play.idle(3);
		assertEquals(left - 6, game.timeLeft);
	}

	@Test
	public void pinchZoomIsClampedAndDragPansByTheDragOverTheZoom() {
		start();
		touch(MotionEvent.ACTION_DOWN, 500, 400);
		// The pointer index goes in the action's bits from 8 up, so 1 << 8 marks pointer 1.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 500, 400, 700, 400);
		touch(MotionEvent.ACTION_MOVE, 450, 400, 750, 400);
		// Fingers 200 apart spread to 300 apart give a zoom of 300 / 200 = 1.5.
		assertEquals(1.5f, game.camera.q(), 0.001);
		touch(MotionEvent.ACTION_MOVE, 300, 400, 900, 400);
		// Spreading to 600 apart would give 3, but the zoom stops at 1.83.
		assertEquals(1.83f, game.camera.q(), 0.001);
		touch(MotionEvent.ACTION_POINTER_UP | 1 << 8, 300, 400, 900, 400);
		touch(MotionEvent.ACTION_UP, 300, 400);
		final float x = game.camera.getCenterX(), y = game.camera.getCenterY();
		touch(MotionEvent.ACTION_DOWN, 600, 400);
		touch(MotionEvent.ACTION_MOVE, 500, 350);
		touch(MotionEvent.ACTION_UP, 500, 350);
		// Dragging 100 left and 50 up moves the camera centre by 100 / 1.83 and 50 / 1.83,
		// opposite to the drag and shrunk by the zoom.
		assertEquals(x + 100 / 1.83f, game.camera.getCenterX(), 0.1);
		assertEquals(y + 50 / 1.83f, game.camera.getCenterY(), 0.1);
		Play.idle(0.5);
		// A drag is not a tap, so no cross shows.
		assertFalse(game.crossSprite.b_());
		touch(MotionEvent.ACTION_DOWN, 600, 400);
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 600, 400, 800, 400);
		touch(MotionEvent.ACTION_MOVE, 600, 400, 650, 400);
		// Pinching from 200 to 50 apart at zoom 1.83 would give about 0.46, but the zoom stops at
		// 1.
		assertEquals(1, game.camera.q(), 0);
	}

	@Test
	public void hintSpendsOneMovesTheCameraToAListedTargetSparklesItAndSaves() {
		start();
		tap(game.hintTouchArea);
		// One of the three starting hints is spent, and the new count is saved under HINTSLEFT.
		assertEquals(2, game.hintsLeft);
		assertEquals("2", game.hintsLeftText.a());
		assertEquals(2, saved("HINTSLEFT"));
		assertTrue(game.hintSparkle.a());
		assertEquals(game.camera.getCenterX(), game.hintSparkleEmitter.getX(), 0);
		boolean onListed = false;
		// The camera centres exactly on one of the three listed targets.
		for (int i = 0; i < 3; i++) {
			final c_2 sprite = item(true, i).getSprite();
			onListed |= sprite.f() + sprite.b() / 2 == game.camera.getCenterX() && sprite.g() + sprite.c() / 2 == game.camera.getCenterY();
		}
		assertTrue(onListed);
	}

	@Test
	public void hintShopSellsOnlyAffordablePacksSavesAndCloses() {
		start();
		tap(game.hintButton);
		assertSame(game.hintShopScene, game.mainScene.w());
		assertTrue(game.gamePaused);
		// With no coins, every pack shows 1.
		assertPacks(1, 1, 1, 1);
		com.tapjoy.at.earn(250);
		assertEquals("250", game.coinsText.a());
		assertEquals("250", game.coinsBadgeText.a());
		// 250 coins cover the 5-hint and 10-hint packs but not the 20-hint pack (320) or the
		// 30-hint pack (400).
		assertPacks(0, 0, 1, 1);
		tap(game.tenHintsButton);
		// The 10-hint pack costs 180, so 250 - 180 = 70 coins and 3 + 10 = 13 hints remain, and
		// both values are saved.
		assertEquals(13, game.hintsLeft);
		assertEquals("13", game.hintsLeftText.a());
		assertEquals("70", game.coinsText.a());
		assertEquals(70, saved("COIN"));
		assertEquals(13, saved("HINTSLEFT"));
		assertPacks(1, 1, 1, 1);
		tap(game.fiveHintsButton);
		// 70 coins do not cover the 5-hint pack's price of 100, so nothing is bought.
		assertEquals(70, GameActivity.coins);
		final int offers = com.tapjoy.at.offersShown;
		tap(game.showOffersButton);
		assertEquals(offers + 1, com.tapjoy.at.offersShown);
		// Closing the shop clears the child scene, unpauses the game and hides the shop panel.
		tap(game.shopCloseButton);
		assertNull(game.mainScene.w());
		assertFalse(game.gamePaused);
		assertFalse(game.shopPanel.b_());
	}

	@Test
	public void pauseMenuOpensFromButtonKeysAndBackgroundResumesAndTogglesMusic() {
		start();
		tap(game.menuButtonSprite);
		assertSame(game.pauseScene, game.mainScene.w());
		// The pause button resumes the game, and the back and menu keys each toggle the pause
		// scene.
		tap(game.pauseButton);
		assertNull(game.mainScene.w());
		key(KeyEvent.KEYCODE_BACK);
		assertSame(game.pauseScene, game.mainScene.w());
		key(KeyEvent.KEYCODE_BACK);
		assertNull(game.mainScene.w());
		key(KeyEvent.KEYCODE_MENU);
		assertSame(game.pauseScene, game.mainScene.w());
		key(KeyEvent.KEYCODE_MENU);
		assertFalse(game.gamePaused);
		// Pausing and resuming the activity opens the pause scene and pauses the game.
		controller.pause().resume();
		assertSame(game.pauseScene, game.mainScene.w());
		assertTrue(game.gamePaused);
		final boolean sound = MenuActivity.soundEnabled;
		// The music toggle flips the shared soundEnabled flag and the game's music.e() along with
		// it.
		tap(game.musicToggleButton);
		assertEquals(!sound, MenuActivity.soundEnabled);
		assertEquals(!sound, game.music.e());
		tap(game.musicToggleButton);
		assertEquals(sound, MenuActivity.soundEnabled);
		tap(game.pauseButton);
		assertNull(game.mainScene.w());
		assertFalse(game.gamePaused);
	}

	@Test
	public void pauseMenuLeavesForTheMainMenuOrQuitsSavingTheLevel() {
		start();
		tap(game.menuButtonSprite);
		// The menu button finishes the game, starts MenuActivity and saves 1 under "level".
		tap(game.menuButton);
		assertTrue(game.isFinishing());
		assertEquals(MenuActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, saved("level"));
		Play.idle(0.1);
		play(1);
		// Zeroing "level" first shows that quitting writes the level again, while starting no
		// activity.
		save("level", 0);
		tap(game.menuButtonSprite);
		tap(game.quitButton);
		assertTrue(game.isFinishing());
		assertNull(shadowOf(game).getNextStartedActivity());
		assertEquals(1, saved("level"));
	}

	@Test
	public void lastTargetShowsResultsPaysRewardPlusTimeAndNextLevelGoesOn() throws Exception {
		menu();
		save("COIN", 30);
		play(1);
		findAll();
		assertSame(game.resultsScene, game.mainScene.w());
		// Coins are the 30 saved, plus 10 for this level, plus one for every ten seconds left.
		final int coins = 30 + 10 + game.timeLeft / 10;
		assertEquals(coins, GameActivity.coins);
		assertEquals(coins, saved("COIN"));
		assertEquals("" + coins, game.coinsBadgeText.a());
		final int offers = com.tapjoy.at.offersShown;
		tap(game.menuOffersButton);
		assertEquals(offers + 1, com.tapjoy.at.offersShown);
		tap(game.nextLevelButton);
		Play.idle(2);
		assertTrue(game.isFinishing());
		// The next level is 2, and a new GameActivity follows.
		assertEquals(2, GameActivity.levelNumber);
		assertEquals(coins, saved("COIN"));
		assertEquals(GameActivity.class, Play.next(game).getClass());
	}

	@Test
	public void replayButtonReplaysTheLevelAndMainMenuButtonLeaves() throws Exception {
		start();
		findAll();
		tap(game.loadLevelButton);
		Play.idle(0.5);
		assertTrue(game.isFinishing());
		// Replay keeps levelNumber at 1 and starts a fresh game whose counter is back at 5.
		game = Play.next(game);
		Play.idle(5);
		assertEquals(1, GameActivity.levelNumber);
		assertSame(game.mainScene, game.n().c());
		assertEquals("5", game.objectsToFindText.a());
		findAll();
		tap(game.mainMenuButton);
		assertTrue(game.isFinishing());
		assertEquals(MenuActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nextLevelPackAsksForCoinsWhenShortThenUnlocksForItsPrice() {
		menu();
		// Level 9's results leave fewer than 50 coins, which is the price of level 10.
		play(9);
		findAll();
		final int coins = GameActivity.coins;
		assertTrue(coins < 50);
		tap(game.nextLevelButton);
		final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Buy Coins to Continue", shadowOf(dialog).getTitle());
		// The dialog's positive button only closes it, and the game stays open.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Play.idle(0.1);
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
		// Topping up to exactly 50 buys the level, leaves 0 coins and sets LEVELOPEN2.
		com.tapjoy.at.earn(50 - coins);
		tap(game.nextLevelButton);
		Play.idle(2);
		assertEquals(0, saved("COIN"));
		assertTrue(GameCache.getInstance().dataSaver.getBoolean("LEVELOPEN2"));
		assertTrue(game.isFinishing());
		assertEquals(10, GameActivity.levelNumber);
	}

	@Test
	public void packPricesAndTheAffordablePacks() {
		start();
		GameActivity.coins = 1100;
		int hints = game.hintsLeft;
		// Each row gives hints bought, coins left, then the four pack states. From 1100 coins: 30
		// hints cost 400 (700 left), 20 cost 320 (380 left), 10 cost 180 (200 left), 5 cost 100
		// (100 left), and 5 more leave 0.
		final int[][] steps = {{30, 700, 0, 0, 0, 0}, {20, 380, 0, 0, 0, 1}, {10, 200, 0, 0, 1, 1}, {5, 100, 0, 1, 1, 1}, {5, 0, 1, 1, 1, 1}};
		for (final int[] s : steps) {
			GameActivity.buyHints(game, s[0]);
			hints += s[0];
			assertEquals(s[1], GameActivity.coins);
			assertEquals(hints, game.hintsLeft);
			assertEquals(s[1], saved("COIN"));
			assertEquals(hints, saved("HINTSLEFT"));
			assertPacks(s[2], s[3], s[4], s[5]);
		}
	}

	@Test
	public void levelPricesAndSlotsChargeOnceThenStayOpen() {
		start();
		// Each row gives level, price and slot. Levels 1 and 3 are free and open no slot; in every
		// other row the slot is (level - 5) / 2, so level 9 costs 50 and opens LEVELOPEN2.
		final int[][] table = {{1, 0, -1}, {3, 0, -1}, {5, 25, 0}, {7, 25, 1}, {9, 50, 2}, {11, 125, 3}, {15, 125, 5},
				{17, 200, 6}, {19, 225, 7}, {21, 240, 8}, {27, 240, 11}, {29, 250, 12}, {33, 250, 14}};
		for (final int[] row : table) {
			GameActivity.levelNumber = row[0];
			GameActivity.coins = row[1] - 1;
			// One coin short fails, while the exact price succeeds and leaves 0.
			if (row[1] > 0)
				assertFalse(GameActivity.buyNextLevel(game));
			GameActivity.coins = row[1];
			assertTrue(GameActivity.buyNextLevel(game));
			assertEquals(0, GameActivity.coins);
			if (row[2] >= 0) {
				assertTrue(GameCache.getInstance().dataSaver.getBoolean("LEVELOPEN" + row[2]));
				// Once the slot is open, buying again succeeds with 0 coins, so each level is
				// charged only once.
				assertTrue(GameActivity.buyNextLevel(game));
				assertEquals(0, GameActivity.coins);
			}
		}
	}

	@Test
	public void rewardIsTheLevelsPlusACoinPerTenSecondsLeft() {
		start();
		game.timeLeft = 127;
		// Each row gives a level and its reward: 10 up to level 5, 15 for 7 to 15, 20 for 17 to
		// 25, 25 for 27 to 29 and 30 for 31 to 35. The 127 seconds left add 127 / 10 = 12, so
		// level 7 ends at 100 + 15 + 12 = 127.
		final int[][] table = {{1, 10}, {5, 10}, {7, 15}, {15, 15}, {17, 20}, {25, 20}, {27, 25}, {29, 25}, {31, 30}, {35, 30}};
		for (final int[] row : table) {
			GameActivity.levelNumber = row[0];
			save("COIN", 100);
			game.showLevelResults();
			assertEquals(100 + row[1] + 12, GameActivity.coins);
			assertEquals(100 + row[1] + 12, saved("COIN"));
		}
	}

	@Test
	public void noHintsLeftOpensTheShopInsteadOfSpending() {
		menu();
		// With HINTSLEFT saved as 0 before the game starts, a hint tap opens the shop and spends
		// nothing.
		save("HINTSLEFT", 0);
		play(1);
		tap(game.hintTouchArea);
		assertSame(game.hintShopScene, game.mainScene.w());
		assertEquals(0, game.hintsLeft);
		assertFalse(game.hintSparkle.a());
	}

	@Test
	public void countdownTextIsMinutesAndSeconds() {
		start();
		// For example, 75 seconds is 75 / 60 = 1 minute and 75 % 60 = 15 seconds, shown as 01:15.
		final int[] seconds = {240, 75, 9, 0};
		final String[] texts = {"04:00", "01:15", "00:09", "00:00"};
		for (int i = 0; i < seconds.length; i++) {
			new CountdownTimer(game, seconds[i]).run();
			assertEquals(texts[i], game.timerText.a());
			assertEquals(seconds[i], game.timeLeft);
		}
	}

	@Test
	public void hintTapDriftingFiftyFiveUnitsIsCancelled() {
		start();
		final float x = centre(game.hintTouchArea)[0], y = centre(game.hintTouchArea)[1];
		Play.touch(game, MotionEvent.ACTION_DOWN, x, y);
		// A drift of (30, 25) cancels the tap and leaves all three hints, while (30, 24) still
		// spends one.
		Play.touch(game, MotionEvent.ACTION_MOVE, x + 30, y + 25);
		Play.touch(game, MotionEvent.ACTION_UP, x + 30, y + 25);
		assertEquals(3, game.hintsLeft);
		assertFalse(game.hintSparkle.a());
		Play.touch(game, MotionEvent.ACTION_DOWN, x, y);
		Play.touch(game, MotionEvent.ACTION_MOVE, x + 30, y + 24);
		Play.touch(game, MotionEvent.ACTION_UP, x + 30, y + 24);
		assertEquals(2, game.hintsLeft);
	}
}
