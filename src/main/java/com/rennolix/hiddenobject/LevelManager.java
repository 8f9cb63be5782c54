/*
 * Drives level flow through static state shared with GameActivity: the activity, objectIndex and
 * openLevels. loadLevelScene builds atlases, sprites, touch areas and sounds for the objects of
 * the first scene in GameCache, stopping at that scene's last object key. advanceLevel,
 * restartLevel and startLevel call resetObjects and then start a new GameActivity and finish the
 * current one, while beginLoading and clearLevel pass LevelLoadTask and LevelEraseTask to the
 * activity's n().a.
 */
package com.rennolix.hiddenobject;

import android.content.Intent;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.c.f_2;

public final class LevelManager {
	/**
	 * Read by every static method here and set only by the GameActivity constructor, so one such
	 * instance must exist before any static call.
	 */
	static GameActivity activity;

	/**
	 * Start index into GameCache.objectKeys for loadLevelScene; the GameActivity constructor,
	 * advanceLevel and loadLevelScene itself reset it to 0.
	 */
	static int objectIndex = 0;
	/**
	 * Set only by the MenuActivity constructor; returnToMenu reads it, so that method needs an
	 * instance built with a MenuActivity.
	 */
	private MenuActivity menuActivity;

	/**
	 * Sixteen flags, recreated all false by each GameActivity-built instance.
	 */
	static boolean[] openLevels;

	public LevelManager(final GameActivity gameActivity) {
		activity = gameActivity;
		objectIndex = 0;
		openLevels = new boolean[16];
	}

	public LevelManager(final MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
	}

	/**
	 * Loads the sound at path through n().f() and the application context and stores it on obj; on
	 * IOException it logs the key and stores null. A GameItem with both sound paths goes through
	 * here twice, and the second result replaces the first.
	 */
	private static void loadSound(final GameObject obj, final String path) {
		org.anddev.andengine.a.b.a sound = null;
		try {
			sound = org.anddev.andengine.a.b.b.a(activity.n().f(),
					activity.getApplicationContext(), path);
		} catch (final IOException e) {
			System.out.println("ERROR in loading sound: " + obj.getKey());

		}

		obj.setSound(sound);
	}

	/**
	 * Walks every key in objectKeys: a GameItem becomes active only if isSelectable() is true and
	 * loses selected, enabled, found and hint2; a SplashScreen becomes inactive and unshown. Other
	 * types are left alone, and a key with no entry in objects gives null, which fails both
	 * instanceof tests.
	 */
	public static void resetObjects() {
		for (int i = 0; i < GameCache.getInstance().objectKeys.size(); i++) {
			final String objectName = (String) GameCache.getInstance().objectKeys.get(i);

			final GameObject obj = (GameObject) GameCache.getInstance().objects
					.get(objectName);

			if (obj instanceof GameItem) {
				obj.setActive(((GameItem) obj).isSelectable());
				((GameItem) obj).setSelected(false);
				((GameItem) obj).setEnabled(false);
				((GameItem) obj).setFound(false);
				((GameItem) obj).hint2 = null;
			} else if (obj instanceof SplashScreen) {
				obj.setActive(false);
				((SplashScreen) obj).shown = false;
			}

		}
	}

	public static void advanceLevel() {
		// Any number other than 36 goes up by one and GameActivity restarts with levelChosenInGame
		// set; at 36 the saved level and the static number return to 0 and MenuActivity opens
		// instead. E.g. 5 relaunches at 6, while 36 returns to the menu with 0 saved.
		if (GameActivity.levelNumber != 36) {
			GameActivity.levelNumber++;
			GameActivity.levelChosenInGame = true;
			GameActivity.restartFlag = false;
			LevelManager.objectIndex = 0;
			resetObjects();
			// The new level depends on the static levelNumber and flags set above, since this
			// activity is finished right after.
			activity.startActivity(new Intent(activity, GameActivity.class));
			activity.finish();
		} else {
			System.out.println("GAME END CASE");
			// Records level 0 before the commit so the finished run is saved as a reset.
			GameCache.getInstance().dataSaver.putInt("level", 0);
			GameActivity.levelNumber = 0;
			GameCache.getInstance().dataSaver.commit();
			resetObjects();
			final Intent intent = new Intent(activity, MenuActivity.class);
			activity.startActivityForResult(intent, 0);
			activity.finish();
		}
	}

	/**
	 * Keeps levelNumber as it is, resets object state and relaunches GameActivity.
	 */
	public static void restartLevel() {
		System.out.println("RESTART LEVEL : " + GameActivity.levelNumber);
		resetObjects();
		activity.startActivity(new Intent(activity, GameActivity.class));
		activity.finish();
	}

	/**
	 * Calls c() on any earlier music, then builds new music under the Sounds/ base path from the
	 * sound path of the '<levelKey>_background' object and calls a(true) on it; e.g. levelKey
	 * scene1 reads scene1_background, which must exist in GameCache. On IOException activity.music
	 * keeps the old object, on which c() has already run.
	 */
	public static void playLevelSound() {
		if (activity.music != null) {
			activity.music.c();
		}
		org.anddev.andengine.a.a.b.a("Sounds/");
		try {
			activity.music = org.anddev.andengine.a.a.b
					.a(activity.n().g(),
							activity.getApplicationContext(),
							((GameObject) GameCache
									.getInstance().objects
									.get(activity.levelKey + "_background"))
									.getSoundPath());
			activity.music.a(true);
			System.out.println("LEVEL SOUND PATH 1: "
					+ ((GameObject) GameCache.getInstance().objects
							.get(activity.levelKey + "_background"))
							.getSoundPath());
		} catch (final IOException e) {
			System.out.println("MUZIK YOK");
		}
	}

	public final void returnToMenu() {
		// The static activity stays null until a GameActivity-built instance exists, hence the
		// check.
		if (activity != null) {
			activity.levelXmlLoaded = false;
		}
		menuActivity.n().a(menuActivity.createSplashScene());
	}

	/**
	 * Hands the erase task over first, then resets objects, stores levelIndex as the level number
	 * and relaunches GameActivity.
	 */
	public final void startLevel(final int levelIndex) {
		clearLevel();
		resetObjects();
		GameActivity.levelNumber = levelIndex;
		GameActivity.levelChosenInGame = true;
		System.out.println("LOAD LEVEL load level metodu 1+ "
				+ GameActivity.levelNumber);
		activity.startActivity(new Intent(activity, GameActivity.class));
		activity.finish();
	}

	/**
	 * The flag is set before LevelLoadTask is handed over, so it is already true whenever the task
	 * runs.
	 */
	public final void beginLoading() {
		activity.levelXmlLoaded = true;
		activity.n().a(new LevelLoadTask(this));
	}

	/**
	 * Builds this level's textures and sprites. levelIndex only selects the image folder; the
	 * scene itself is always the first entry of GameCache.sceneNames.
	 */
	public final void loadLevelScene(final int levelIndex) {

		activity.itemFlags = new boolean[8];

		System.out.println("LOAD NEXT LEVEL  !!!");

		objectIndex = 0;

		// Reads index 0, so sceneNames must be non-empty and its first scene must have a LevelData
		// entry.
		activity.levelKey = (String) GameCache.getInstance().sceneNames.get(0);
		activity.levelType = ((LevelData) GameCache.getInstance().levelData
				.get(activity.levelKey)).getType();

		/* atlasları oluştur */
		activity.backgroundAtlas = new org.anddev.andengine.opengl.c.a.a.c(2048, 2048, f_2.a);
		activity.objectAtlas = new org.anddev.andengine.opengl.c.a.a.c(2048, 1024, f_2.f);

		// The shared images that follow load before the per-level 'level<n>/' call further down,
		// and the level objects after it.
		org.anddev.andengine.opengl.c.a.a.b.a("");

		activity.crossSprite = new org.anddev.andengine.d.f.d(
				0,
				0,
				org.anddev.andengine.opengl.c.a.a.b
						.a(activity.backgroundAtlas, activity,
								"cross.png"));
		activity.crossSprite.a(false);

		activity.sparkleRegion = org.anddev.andengine.opengl.c.a.a.b
				.a(activity.objectAtlas, activity, "isilti.png");
		activity.pauseMenuRegion = org.anddev.andengine.opengl.c.a.a.b.a(activity.objectAtlas, activity,
				"fail-screen.png");
		// Bar, hint, menu-button and timer regions are only set for the hiddenfiles type; other
		// types leave these fields as they were.
		if (activity.levelType.equalsIgnoreCase("hiddenfiles")) {
			activity.barRegion = org.anddev.andengine.opengl.c.a.a.b.a(activity.objectAtlas, activity, "bar.png");
			activity.hintBoxRegion = org.anddev.andengine.opengl.c.a.a.b.a(activity.objectAtlas, activity,
					"hint-button.png");
			activity.menuButtonRegion = org.anddev.andengine.opengl.c.a.a.b.a(activity.objectAtlas, activity,
					"menu-button.png");
			activity.timerRegion = org.anddev.andengine.opengl.c.a.a.b.a(activity.objectAtlas, activity,
					"timer.png");
		}

		// Folder numbering is one-based: levelIndex 0 gives 'level1/', 2 gives 'level3/'.
		org.anddev.andengine.opengl.c.a.a.b
				.a("level"
						+ Integer.toString(levelIndex + 1) + "/");
		org.anddev.andengine.a.b.b
				.a("Sounds/");

		// Starts at objectIndex (0 here) and breaks after the object whose key equals the scene's
		// last object key; if no key matches, every remaining object is processed.
		for (int i = objectIndex; i < GameCache.getInstance().objectKeys.size(); i++) {
			final String objectName = (String) GameCache.getInstance().objectKeys.get(i);

			final GameObject obj = (GameObject) GameCache.getInstance().objects
					.get(objectName);

			// The background gets a LevelBackgroundSprite on a region of objectAtlas; every other
			// object with an image gets a GameObjectSprite on a region of backgroundAtlas.
			if (obj.getType().equals("background")) {
				activity.backgroundRegion = org.anddev.andengine.opengl.c.a.a.b
						.a(activity.objectAtlas, activity, obj.getImagePath());

				obj.setSprite(new LevelBackgroundSprite(this,
						activity.backgroundRegion));
			} else {

				if (obj.getImagePath() != null) { // texture var
					final GameObjectSprite objSprite = new GameObjectSprite(obj,
							org.anddev.andengine.opengl.c.a.a.b.a(
									activity.backgroundAtlas, activity,
									obj.getImagePath()));
					objSprite.a(GL10.GL_SRC_ALPHA,
							GL10.GL_ONE_MINUS_SRC_ALPHA);
					obj.setSprite(objSprite);
				} else {
					// An object without an image gets a touch area instead of a sprite, and the
					// cast requires such an object to be a GameItem.
					final GameItemTouchArea gameTouchArea = new GameItemTouchArea(
							(GameItem) obj);
					((GameItem) obj).touchArea = gameTouchArea;
				}

				if (obj.getSoundPath() != null) {
					loadSound(obj, obj.getSoundPath());
				}

				if (obj instanceof GameItem) {
					((GameItem) obj).setFound(false);

					if (((GameItem) obj).soundPath2 != null) {
						loadSound(obj, ((GameItem) obj).soundPath2);
					}
				}
			}

			if (obj.getKey().equals(
					((LevelData) GameCache.getInstance().levelData
							.get(activity.levelKey)).getLastObjectKey())) {
				System.out.println("Game activity: Last object of the level "
						+ obj.getKey());
				break;

			}

		}

		// Each atlas has its own try, so an f thrown by the first does not skip the second; both
		// failures are only printed.
		try {
			activity.backgroundAtlas
					.a(new org.anddev.andengine.opengl.c.a.b.a.a(2));
		} catch (final org.anddev.andengine.opengl.c.a.b.a.f exception) {
			exception.printStackTrace();
			System.out.println("TEXTURE ATLAS EXCEPTION");
		}
		try {
			activity.objectAtlas
					.a(new org.anddev.andengine.opengl.c.a.b.a.a(2));
		} catch (final org.anddev.andengine.opengl.c.a.b.a.f exception) {
			exception.printStackTrace();
			System.out.println("TEXTURE ATLAS EXCEPTION 1");
		}

	}

	/**
	 * Hands a LevelEraseTask for this manager to the activity's n().a.
	 */
	public final void clearLevel() {
		activity.n().a(new LevelEraseTask(this));
	}
}
