/*
 * Starts the program and runs its menu. c() reads the saved sound flag and coin count, then loads
 * the menu images into two atlases and the two sounds. e() hands back the splash scene, and
 * building it also builds the intro and the menu, so every scene exists before the first frame.
 * The splash's two-second timer leads into the intro, a chain of modifier listeners plays the
 * story, and one of two six-second timers on the story scene attaches the menu. Menu touches come
 * back to a(), which switches on each item's index to start a game, toggle and save sound, or show
 * offers.
 */
package com.rennolix.hiddenobject;

import android.content.Intent;

import java.io.IOException;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b.a_2;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import com.app.support.AlignedLayout;
import com.app.support.AppRater;
import com.app.support.ConfigLoader;
import com.app.support.IndexedBackground;
import com.app.support.IndexedRectangle;
import com.app.support.IndexedSprite;
import com.app.support.PrefsWrapper;

/**
 * The program's start: splash, intro story and the main menu (new game, continue, sound, offers).
 */
public class MenuActivity extends BaseGameActivity implements org.anddev.andengine.d.d.b.c {
	/**
	 * Indexes given to the four menu items in createMenuScene; a() switches on these same values,
	 * so each must stay distinct.
	 */
	static final int NEW_GAME = 0;
	static final int CONTINUE = 1;
	static final int SOUND = 2;
	static final int OFFERS = 3;

	/**
	 * Static so the game screen reads and flips the same flag, as the tests show; loaded from the
	 * "sound" key in c() and saved on every toggle in a().
	 */
	public static boolean soundEnabled;
	/**
	 * True only after the new-game item; the continue item sets it false and leaves
	 * GameActivity.levelNumber as it is.
	 */
	public static boolean isNewGame;
	/**
	 * AppRater builds its store address from this; the tests show that "GOOGLE" leads to the Play
	 * store and that another vendor leads to that vendor's store.
	 */
	public static String storeVendor = "GOOGLE";
	static org.anddev.andengine.opengl.c.a.a.c loadingAtlas;
	static org.anddev.andengine.opengl.c.e.b loadingBarRegion;

	/**
	 * The three story frames sit across the top at x 80, 480 and 880, and all three use the same
	 * frame image.
	 */
	org.anddev.andengine.d.f.d frame1Sprite;
	org.anddev.andengine.d.f.d frame2Sprite;
	org.anddev.andengine.d.f.d frame3Sprite;
	/**
	 * The girl starts at x -200 and the boy at x 1280, just outside the 1280-unit-wide screen the
	 * tests use, so that they can walk in.
	 */
	org.anddev.andengine.d.f.d girlSprite;
	org.anddev.andengine.d.f.d boySprite;
	org.anddev.andengine.a.b.a introSound;
	/**
	 * Stays null if either sound file fails to load, because both loads share one try block; a()
	 * checks for null before using it.
	 */
	org.anddev.andengine.a.a.a music;
	b_2 storyFramesScene;
	b_2 introScene;
	b_2 splashScene;
	a_2 menuScene;
	IndexedRectangle soundItem;
	com.google.android.gms.ads.AdView adView;

	private LevelManager levelManager;
	private org.anddev.andengine.c.a.c camera;
	private org.anddev.andengine.opengl.c.a.a.c menuAtlas;
	/**
	 * Filled in the order of the names array in c(): 0 to 3 are the four menu buttons, 4 the
	 * splash, 5 the intro background, 6 the girl, 7 the boy and 8 the story frame.
	 */
	private final org.anddev.andengine.opengl.c.e.b[] regions = new org.anddev.andengine.opengl.c.e.b[10];

	@Override
	public final org.anddev.andengine.c.a_2 b() {
		// The camera is kept in a field because createMenuScene hands the same camera to the menu
		// scene.
		camera = new org.anddev.andengine.c.a.c();
		return new org.anddev.andengine.c.a_2(new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.LANDSCAPE,
				new org.anddev.andengine.c.c.a.c(), camera));
	}

	@Override
	public final void c() {
		// The saved game is read back once, before anything else reads it.
		final PrefsWrapper prefs = GameCache.getInstance().dataSaver = new PrefsWrapper(this, "hiddenobject");
		// Both values come from the prefs just stored in GameCache, which the game screen and the
		// tests reach through GameCache as well; COIN seeds the static coin count.
		soundEnabled = prefs.getBoolean("sound");
		GameActivity.coins = prefs.getInt("COIN");
		ConfigLoader.loadConfig(this);
		// Each menu start counts as one launch for the rating prompt; SupportTest shows the prompt
		// needs a second counted launch and two days since the first.
		AppRater.rateIfNeeded(this);
		// Built here because onRestart calls returnToMenu on it, so it must exist before any
		// restart.
		levelManager = new LevelManager(this);

		org.anddev.andengine.opengl.c.a.a.b.a("menu/");
		loadingAtlas = new org.anddev.andengine.opengl.c.a.a.c(1024, 256, org.anddev.andengine.opengl.c.f_2.a);
		loadingBarRegion = org.anddev.andengine.opengl.c.a.a.b.a(loadingAtlas, this, "loading.png");
		// One 2048-square atlas holds all nine menu images, and the order of the names fixes each
		// image's index in regions.
		menuAtlas = new org.anddev.andengine.opengl.c.a.a.c(2048, 2048, org.anddev.andengine.opengl.c.f_2.a);
		final String[] names = { "new-game.png", "continue.png", "sound.png", "offers.png", "splash.png", "intro.png",
				"girl.png", "boy.png", "frame.png" };
		for (int i = 0; i < names.length; i++)
			regions[i] = org.anddev.andengine.opengl.c.a.a.b.a(menuAtlas, this, names[i]);
		// If either atlas call throws, the trace is printed and loading goes on with the regions
		// already defined.
		try {
			loadingAtlas.a(new org.anddev.andengine.opengl.c.a.b.a.a(2));
			menuAtlas.a(new org.anddev.andengine.opengl.c.a.b.a.a(2));
		} catch (final org.anddev.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
		o().a(loadingAtlas);
		o().a(menuAtlas);

		org.anddev.andengine.a.b.b.a("Sounds/");
		org.anddev.andengine.a.a.b.a("Sounds/");
		// Both sounds share one try, so an IOException on found.wav also leaves music null.
		try {
			introSound = org.anddev.andengine.a.b.b.a(n().f(), this, "found.wav");
			music = org.anddev.andengine.a.a.b.a(n().g(), this, "music.wav");
			music.a(true);
		} catch (final IOException e) {
			e.printStackTrace();
		}

		// The two listeners registered on at hold this activity; coins earned through at reach the
		// game's coin texts, as the shop tests show.
		com.tapjoy.at.a();
		com.tapjoy.at.a(new MenuActivityHolder(this));
		com.tapjoy.at.a(new CoinEarnedListener(this));
		// First ad request; later calls to loadAdRequest reuse the same view.
		loadAdRequest();
	}

	@Override
	public final b_2 e() {
		// Building the splash also builds the intro and the menu, so no scene is created after
		// this returns.
		return createSplashScene();
	}

	/**
	 * The splash shows for two seconds, then SceneLoadedListener starts the intro.
	 */
	final b_2 createSplashScene() {
		splashScene = new b_2();
		// The splash background is regions[4], splash.png.
		splashScene.b((c_2) new MenuBackgroundSprite(this, regions[4]));
		splashScene.a(new org.anddev.andengine.c.b.c.b(2.0F, false, new SceneLoadedListener(this)));
		// The intro is built now, before the splash timer can fire, so its listener finds
		// introScene ready.
		createIntroScene();
		return splashScene;
	}

	/**
	 * The intro: the background fades in with the intro sound, the girl and boy walk in, the
	 * three story frames follow in turn, then the menu fades in.
	 */
	private void createIntroScene() {
		introScene = new b_2();
		final MenuBackgroundSprite background = new MenuBackgroundSprite(this, regions[5]);
		introScene.b((c_2) background);
		girlSprite = new org.anddev.andengine.d.f.d(-200, 420, regions[6]);
		boySprite = new org.anddev.andengine.d.f.d(1280, 420, regions[7]);
		frame1Sprite = new org.anddev.andengine.d.f.d(80, 60, regions[8]);
		frame2Sprite = new org.anddev.andengine.d.f.d(480, 60, regions[8]);
		frame3Sprite = new org.anddev.andengine.d.f.d(880, 60, regions[8]);
		frame1Sprite.d(0);
		frame2Sprite.d(0);
		frame3Sprite.d(0);
		introScene.b((c_2) girlSprite);
		introScene.b((c_2) boySprite);
		introScene.b((c_2) frame1Sprite);
		introScene.b((c_2) frame2Sprite);
		introScene.b((c_2) frame3Sprite);
		// The girl and boy breathe in a loop: each listener resets the modifier it listens to.
		final org.anddev.andengine.d.a.n girlLoop = new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.m(1.0F, 1.05F), new org.anddev.andengine.d.a.m(1.0F, 1.0F));
		girlLoop.a(new SceneDialogCloseListener(this, girlLoop));
		girlSprite.a(girlLoop);
		final org.anddev.andengine.d.a.n boyLoop = new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.m(1.0F, 1.05F), new org.anddev.andengine.d.a.m(1.0F, 1.0F));
		boyLoop.a(new ResultDialogCloseListener(this, boyLoop));
		boySprite.a(boyLoop);

		// The chain is built from its last step back to the first, because each listener takes the
		// next step's modifier in its constructor: background, then frame1Modifier,
		// frame2Modifier, frame3Modifier, and last MenuStartListener with a fourth frame sprite at
		// (480, 330).
		final org.anddev.andengine.d.a.b frame3Fade = new org.anddev.andengine.d.a.b(1.0F);
		final org.anddev.andengine.d.a.n frame3Modifier = new org.anddev.andengine.d.a.n(
				new MenuStartListener(this, new org.anddev.andengine.d.f.d(480, 330, regions[8]), new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.a(1.0F, 0, 1)), frame3Fade),
				new org.anddev.andengine.d.a.a(1.0F, 0, 1));
		final org.anddev.andengine.d.a.n frame2Modifier = new org.anddev.andengine.d.a.n(new MenuButtonListener2(this, frame3Modifier),
				new org.anddev.andengine.d.a.a(1.0F, 0, 1));
		final org.anddev.andengine.d.a.n frame1Modifier = new org.anddev.andengine.d.a.n(new MenuModifierListener(this, frame2Modifier),
				new org.anddev.andengine.d.a.a(1.0F, 0, 1));
		// Only the background gets a modifier attached directly; the frame modifiers are held only
		// by the listeners built above.
		background.a(new org.anddev.andengine.d.a.n(new MenuLoadListener(this, new org.anddev.andengine.d.a.j(1.5F, 400),
				new org.anddev.andengine.d.a.j(1.5F, -400), frame1Modifier), new org.anddev.andengine.d.a.a(1.0F, 0, 1)));

		// The closing story frame and the menu stand on the story scene, shown over the intro. The
		// menu shows and takes touches only from the timer that lays it out.
		storyFramesScene = new b_2();
		storyFramesScene.a();
		introScene.a(storyFramesScene, false, false, false);
		// The menu must exist before the timer below fires, because its callback only attaches
		// menuScene.
		createMenuScene();
		// Both six-second timers are registered on the story scene: this one, registered first,
		// attaches the menu, and the next one hands the scene to SceneChangedListener.
		storyFramesScene.a(new org.anddev.andengine.c.b.c.b(6.0F, false, new org.anddev.andengine.c.b.c.a() {
			@Override
			public void a(final org.anddev.andengine.c.b.c.b timer) {
				storyFramesScene.a(menuScene, false, false, true);
			}
		}));
		storyFramesScene.a(new org.anddev.andengine.c.b.c.b(6.0F, false, new SceneChangedListener(this, storyFramesScene)));
	}

	private void createMenuScene() {
		// The menu scene gets the same camera that b() created.
		menuScene = new a_2(camera);
		final IndexedBackground backdrop = new IndexedBackground(4);
		backdrop.a(0, 0, 0, 0);
		menuScene.b((c_2) backdrop);
		// The backdrop's modifier loops the same way.
		final org.anddev.andengine.d.a.k backdropLoop = new org.anddev.andengine.d.a.k(1.0F);
		backdropLoop.a(new DialogCloseListener(this, backdropLoop));
		backdrop.a(backdropLoop);
		menuScene.e(new IndexedSprite(NEW_GAME, 0, 0, regions[0]));
		menuScene.e(new IndexedSprite(CONTINUE, 0, 0, regions[1]));
		// The sound item is a region cut from menuAtlas at (0, 0) with the width and height of
		// regions[2]; b(0) is used while sound is on and b(1) while it is off, here and in a().
		soundItem = new IndexedRectangle(SOUND, 0, 0, new org.anddev.andengine.opengl.c.e.c(menuAtlas, 0, 0, regions[2].d(), regions[2].e()));
		soundItem.b(soundEnabled ? 0 : 1);
		menuScene.e(soundItem);
		menuScene.e(new IndexedSprite(OFFERS, 0, 0, regions[3]));
		final AlignedLayout layout = new AlignedLayout();
		menuScene.a(layout);
		// Menu touches call back a() on this activity.
		menuScene.a(this);
	}

	@Override
	public final boolean a(final a_2 menu, final org.anddev.andengine.d.d.b.b.a item, final float x, final float y) {
		switch (item.a()) {
		case NEW_GAME:
		case CONTINUE:
			// Continue keeps whatever level GameActivity.levelNumber holds and sets isNewGame
			// false, while new game forces level 0.
			isNewGame = item.a() == NEW_GAME;
			if (isNewGame)
				GameActivity.levelNumber = 0;
			// Cleared on both paths, so a game started from the menu never inherits a level chosen
			// inside an earlier game.
			GameActivity.levelChosenInGame = false;
			// music is null when the sound files failed to load in c().
			if (music != null)
				music.h();
			startActivity(new Intent(this, GameActivity.class));
			return true;
		case SOUND:
			soundEnabled = !soundEnabled;
			soundItem.b(soundEnabled ? 0 : 1);
			// Saved at once with commit, so this choice is what c() reads back at the next start.
			GameCache.getInstance().dataSaver.putBoolean("sound", soundEnabled);
			GameCache.getInstance().dataSaver.commit();
			if (music != null) {
				if (soundEnabled)
					music.f();
				else
					music.h();
			}
			return true;
		case OFFERS:
			// The offers item calls at.a() as c() does, then at.b(); the tests count offers shown
			// through at.offersShown.
			com.tapjoy.at.a();
			com.tapjoy.at.b();
			return true;
		default:
			// An unknown index returns false and leaves the touch unhandled.
			return false;
		}
	}

	final void loadAdRequest() {
		// The view and its listener are made once; each later call only requests a new ad on the
		// same view.
		if (adView == null) {
			adView = new com.google.android.gms.ads.AdView(this);
			adView.setAdListener(new MenuAdListener(this));
		}
		adView.loadAd();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Back from a game: the splash shows again and the next game reads its level anew.
		levelManager.returnToMenu();
	}
}
