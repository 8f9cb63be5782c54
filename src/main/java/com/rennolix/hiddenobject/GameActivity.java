/*
 * Runs a level of the hidden-object game: it builds the engine and a loading scene, parses the
 * level XML and three texture atlases, then assembles the level scene, pause menu, results panel
 * and hint shop, and routes taps, drags and pinch zoom. The button and listener classes built in
 * createGameScene call back into the static helpers and public methods here. Those calls share
 * state held in this activity's fields: coins, hints left, the list of targets, the countdown and
 * the pause timestamps. Coins, hints, unlocked level slots and the current level are written to
 * GameCache's dataSaver and committed after each change. Order matters: c() creates the fonts and
 * LevelManager, loadGameResources loads the regions, and createGameScene uses those regions before
 * setupScene fills the scene for the current levelType.
 */
package com.rennolix.hiddenobject;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.SAXParserFactory;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b.a_2;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.opengl.c.f_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The overridden callbacks a(), a(float), b(float) and a(float, float) feed camera zoom and pan
 * through updateCameraZoom, and a(event) is the scene-wide touch handler; item and splash touches
 * arrive through onItemTouch and onSceneTouch instead.
 */
public class GameActivity extends BaseGameActivity implements
		org.anddev.andengine.d.d.d, org.anddev.andengine.e.a.a.b.b,
		org.anddev.andengine.f.a.b.c {

	/**
	 * When true, b() keeps the current levelNumber instead of replacing it with the "level" value
	 * saved in onDestroy.
	 */
	static boolean levelChosenInGame;
	/**
	 * Shared coin balance, mirrored in dataSaver under "COIN"; it is reloaded from storage in
	 * onStart, showHintShop and showLevelResults, so an in-memory value that was never committed
	 * is overwritten there.
	 */
	static int coins;
	/**
	 * loadGameResources reads file level(levelNumber + 1).xml, so this value is one less than the
	 * number in the file name.
	 */
	static int levelNumber;
	/**
	 * Non-null while a splash is open; the next touch-up in a(event) sends CLOSESPLASH with this
	 * value instead of showing the tap marker.
	 */
	static String currentSplash = null;
	/**
	 * Seeded with the start time, so populateObjects picks a different set of targets on each run.
	 */
	static Random random = new Random(System.currentTimeMillis());
	/**
	 * Cleared while the not-enough-coins dialog is shown in buyNextLevel; m() only opens the pause
	 * menu while this is true.
	 */
	static boolean interactive = true;
	org.anddev.andengine.d.f.a menuOffersButton;
	org.anddev.andengine.d.f.a fiveHintsButton;
	org.anddev.andengine.d.f.a tenHintsButton;
	org.anddev.andengine.d.f.a twentyHintsButton;
	org.anddev.andengine.d.f.a thirtyHintsButton;
	org.anddev.andengine.d.f.d shopCloseButton;
	org.anddev.andengine.d.f.d showOffersButton;
	org.anddev.andengine.d.f.d starIcon;
	org.anddev.andengine.d.f.d hintsIcon;
	org.anddev.andengine.d.f.a menuButton;
	org.anddev.andengine.d.f.a quitButton;
	org.anddev.andengine.d.f.a musicToggleButton;

	/**
	 * Set to 640 by 400 in loadGameResources, half of the 1280 by 800 layout the other positions
	 * use.
	 */
	float screenWidth;
	float screenHeight;

	/**
	 * Finger position and sceneRoot position captured on touch-down in a(event).
	 */
	float touchDownX;
	float touchDownY;

	float cameraStartX;
	float cameraStartY;

	float lastTouchX;
	float lastTouchY;

	/**
	 * Number of distinct targets tapped so far in a hidden-files level; onItemTouch compares it
	 * with the level's target count.
	 */
	int objectsFound;

	TextLayout textLayout;
	org.anddev.andengine.d.g.a itemLabel;
	org.anddev.andengine.d.g.a[] objectLabels;
	org.anddev.andengine.opengl.c.a.a.c backgroundAtlas;

	org.anddev.andengine.d.b.a.c foundSparkleEmitter;
	org.anddev.andengine.d.b.a.c hintSparkleEmitter;

	org.anddev.andengine.d.f.d hintBoxSprite;
	org.anddev.andengine.d.c.b hintTouchArea;
	org.anddev.andengine.d.f.d hintButton;
	org.anddev.andengine.d.f.d menuButtonSprite;
	org.anddev.andengine.d.f.d timerPanel;

	org.anddev.andengine.d.c.b dimOverlay;
	org.anddev.andengine.d.f.d loadingBarSprite;
	org.anddev.andengine.a.a.a music;
	org.anddev.andengine.d.g.c storyText;
	org.anddev.andengine.c.a.c camera;

	/**
	 * Sum of milliseconds spent in the pause menu; closePauseMenu adds each interval to it.
	 */
	long totalPausedTime;
	/**
	 * Holds the System.currentTimeMillis() value from openPauseMenu until closePauseMenu turns it
	 * into a duration and resets it to 0.
	 */
	long pauseStartTime;

	org.anddev.andengine.d.g.a timerText;
	com.tapjoy.VirtualGoodsCallback virtualGoodsCallback;
	com.tapjoy.bc coinListener;
	String[] objectNames;

	org.anddev.andengine.d.g.a objectsToFindText;
	org.anddev.andengine.d.g.a hintsLeftText;
	org.anddev.andengine.d.g.a resultsText;
	org.anddev.andengine.d.g.a coinsBadgeText;
	org.anddev.andengine.d.g.a coinsText;

	/**
	 * Created on the first item tap and reused with p() afterwards, so only one five-second label
	 * timer is ever registered.
	 */
	org.anddev.andengine.c.b.c.b itemLabelTimer;

	int hiddenCount;
	String levelKey;

	/**
	 * True while the pause menu, the hint shop or the results panel is open; l() and m() read it
	 * to decide about music and about opening the pause menu.
	 */
	boolean gamePaused;
	/**
	 * When true, loadGameResources skips parsing the level XML again; m() also requires it before
	 * opening the pause menu.
	 */
	boolean levelXmlLoaded;
	String selectedObjectName;
	boolean[] itemFlags;
	/**
	 * Compared with "normal", "speedrun", "cinematic" and "hiddenfiles"; most of setupScene and
	 * the HUD code branch on it.
	 */
	String levelType;
	/**
	 * Number of targets to find, taken from LevelData.getTargetCount() in setupScene.
	 */
	int objectsToFind;
	/**
	 * Hints the player owns; loaded from "HINTSLEFT" and increased by buyHints.
	 */
	int hintsLeft;
	LevelManager levelManager;
	b_2 mainScene;

	org.anddev.andengine.d.b.b_2 foundSparkle;
	org.anddev.andengine.d.b.b_2 hintSparkle;

	org.anddev.andengine.opengl.c.a.a.c objectAtlas;

	private org.anddev.andengine.opengl.b.a defaultFont;
	private org.anddev.andengine.opengl.b.a storyFont;

	private org.anddev.andengine.f.a.b.d touchDetector;
	private org.anddev.andengine.e.a.a.b.a multiTouchDetector;

	private float baseCameraZoom;

	org.anddev.andengine.opengl.c.e.b backgroundRegion;
	org.anddev.andengine.opengl.c.e.b barRegion;
	org.anddev.andengine.opengl.c.e.b hintBoxRegion;
	org.anddev.andengine.opengl.c.e.b menuButtonRegion;
	org.anddev.andengine.opengl.c.e.b timerRegion;
	org.anddev.andengine.e.b.a.a.a.a.h menuRegions;
	org.anddev.andengine.e.b.a.a.a.a.h failRegions;
	org.anddev.andengine.e.b.a.a.a.a.h hintRegions;
	org.anddev.andengine.opengl.c.e.b sparkleRegion;
	org.anddev.andengine.opengl.c.e.b pauseMenuRegion;

	org.anddev.andengine.d.f.d sceneRoot;
	org.anddev.andengine.d.f.d pauseMenuSprite;
	org.anddev.andengine.d.f.d barSprite;
	org.anddev.andengine.d.f.d crossSprite;
	org.anddev.andengine.d.f.d resultsPanel;
	org.anddev.andengine.d.f.d shopPanel;

	a_2 pauseScene;
	b_2 resultsScene;
	b_2 hintShopScene;

	org.anddev.andengine.c.a.a.a overlayLayer;

	org.anddev.andengine.d.f.a pauseButton;
	org.anddev.andengine.d.f.a nextLevelButton;
	org.anddev.andengine.d.f.a mainMenuButton;
	org.anddev.andengine.d.f.a loadLevelButton;

	/**
	 * Set by onSceneTouch so that a(event) ignores the same touch once; a(event) clears it after
	 * skipping.
	 */
	boolean skipSceneTouch = false;
	/**
	 * True between a touch-down and its touch-up; a(event) drops any move or up that arrives
	 * without it.
	 */
	boolean touchStarted = false;
	/**
	 * While true, onItemTouch leaves the text layout unchanged.
	 */
	boolean textLayoutLocked = false;
	boolean itemSelected = false;
	/**
	 * Set by any move, pan or pinch; a touch-up with this set shows no tap marker.
	 */
	boolean dragged = false;
	boolean touchActive;
	boolean levelEnding;
	static boolean restartFlag;
	static boolean nextLevelRequested;

	final b_2 spareScene = new b_2();

	/**
	 * Candidate target keys for hidden-files levels, filled in setupScene; populateObjects removes
	 * each name it picks.
	 */
	Vector hiddenObjectNames = null;

	private Handler handler = new Handler();

	/**
	 * Seconds left on the countdown; 240 matches the "04:00" text and the scheduleCountdown(240)
	 * call in setupScene.
	 */
	int timeLeft = 240;

	private void vibrate(long time) {
		// Asks the platform vibrator service directly; time is in milliseconds.
		Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(time);
	}

	/**
	 * Static entry point for the 35 ms buzz that the helpers here also use on purchases.
	 */
	static void vibrateShort(GameActivity activity) {
		activity.vibrate(35L);
	}

	// Spends coins on a hint pack and refreshes which packs can still be afforded.
	static void buyHints(GameActivity activity, int hintCount) {
		// Pack prices are 5 for 100, 10 for 180, 20 for 320 and 30 for 400 coins; any other count
		// changes nothing but the display, button states and save below still run.
		if (hintCount == 5) {
			coins -= 100;
			activity.hintsLeft += 5;
		} else if (hintCount == 10) {
			coins -= 180;
			activity.hintsLeft += 10;
		} else if (hintCount == 20) {
			coins -= 320;
			activity.hintsLeft += 20;
		} else if (hintCount == 30) {
			coins -= 400;
			activity.hintsLeft += 30;
		}
		activity.hintsLeftText.a(String.valueOf(activity.hintsLeft));
		// Every pack button is first set to 1 and then each pack the new balance still covers is
		// set back to 0. For example, 250 coins left puts the five and ten packs at 0 and the
		// twenty and thirty packs at 1.
		activity.fiveHintsButton.b(1);
		activity.tenHintsButton.b(1);
		activity.twentyHintsButton.b(1);
		activity.thirtyHintsButton.b(1);
		if (coins >= 100)
			activity.fiveHintsButton.b(0);
		if (coins >= 180)
			activity.tenHintsButton.b(0);
		if (coins >= 320)
			activity.twentyHintsButton.b(0);
		if (coins >= 400)
			activity.thirtyHintsButton.b(0);
		activity.vibrate(35L);
		activity.coinsText.a(String.valueOf(coins));
		// Both values are saved and committed together so the stored balance and hint count stay
		// in step with the display.
		GameCache.getInstance().dataSaver.putInt("HINTSLEFT", activity.hintsLeft);
		GameCache.getInstance().dataSaver.putInt("COIN", coins);
		GameCache.getInstance().dataSaver.commit();
	}

	private void setSceneVisible(boolean visible) {
		// (640, 400) is half of the 1280 by 800 layout, and the factor of 1.0 matches the lower
		// zoom clamp in updateCameraZoom.
		camera.a(640.0F, 400.0F);
		camera.b(1.0F);

		// Children of the overlay layer and of barSprite are shown or hidden together with
		// the HUD texts.
		for (int i = 0; i < overlayLayer.m(); i++)
		{
			overlayLayer.a(i).a(visible);
		}

		for (int i = 0; i < barSprite.m(); i++)
		{
			c_2 spriteChild = barSprite.a(i);
			// labels are faded instead of hidden
			if (spriteChild instanceof org.anddev.andengine.d.g.a)
			{
				if (!visible)
					spriteChild.c(0.0F);
				else
					spriteChild.c(1.0F);
			}
			else
				spriteChild.a(visible);
		}

		// hintsLeftText, objectsToFindText and timerText are only created in the hidden-files
		// branch of setupScene, so this method expects a hidden-files level.
		hintsLeftText.a(visible);
		objectsToFindText.a(visible);
		timerText.a(visible);
	}

	/**
	 * Picks objectsToFindNo distinct random keys from hiddenObjectNames and marks each picked
	 * GameItem as a target with its slot index. It builds one label per target and lays the labels
	 * out in three columns on barSprite. hiddenObjectNames must hold at least objectsToFindNo
	 * names.
	 */
	private void populateObjects(int objectsToFindNo) {
		objectLabels = new org.anddev.andengine.d.g.a[objectsToFindNo];
		objectNames = new String[objectsToFindNo];

		int randomObject = 0;
		float objPos = 96;
		for (int i = 0; i < objectsToFindNo; i++)
		{
			// Any remaining name can be picked. A single name is taken without a draw.
			if (hiddenObjectNames.size() - 1 != 0)
				randomObject = random.nextInt(hiddenObjectNames.size());
			else
				randomObject = 0;
			((GameItem) GameCache.getInstance().objects.get(hiddenObjectNames.get(randomObject))).setFound(true);
			((GameItem) GameCache.getInstance().objects.get(hiddenObjectNames.get(randomObject))).setIndex(i);

			// Targets cycle through three columns: 0, 1, 2, 0, 1, 2 and so on.
			int place = i % 3;

			String objName = ((GameItem) GameCache.getInstance().objects.get(hiddenObjectNames.get(randomObject))).getDisplayName();
			objectNames[i] = objName;
			int position = objName.indexOf(" ");

			String[] splitted = new String[2];
			if (position != -1)
			{
				// two-word names are shown on two lines
				splitted[0] = objName.substring(0, position);
				splitted[1] = objName.substring(position + 1);
				objName = splitted[0] + " \n" + splitted[1];
			}

			System.out.println("Object Name: " + objName);
			// The label is created at the previous column's x and then moved below once its width
			// b() is known.
			objectLabels[i] = new org.anddev.andengine.d.g.a(objPos, 22, defaultFont, objName);

			// Column 1 is centred on the 1280-wide layout and shifted 143 left, and column 2 ends
			// at x = 930. For a label 200 wide, column 1 gives (1280 - 200) / 2 - 143 = 397 and
			// column 2 gives 930 - 200 = 730; column 0 always starts at 96.
			if (place % 3 == 1)
				objPos = (1280 - objectLabels[i].b()) / 2 - 143;
			else if (place % 3 == 2)
				objPos = 930 - objectLabels[i].b();
			else
				objPos = 96;

			objectLabels[i].a_(objPos, 22);
			// only the first three targets are listed at once
			if (i >= 3)
				objectLabels[i].a(false);
			else
				((GameItem) GameCache.getInstance().objects.get(hiddenObjectNames.get(randomObject))).markRevealed();
			objectLabels[i].a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			barSprite.b(objectLabels[i]);
			// Removing the picked name after use keeps later draws from choosing it again; the
			// removal comes last because randomObject indexes the vector as it was before the
			// removal.
			hiddenObjectNames.remove(randomObject);
		}
	}

	static void showHintShop(GameActivity activity) {
		// Unregisters the HUD controls first so taps cannot reach the menu or hint buttons under
		// the shop.
		activity.setTouchAreas(false);
		activity.mainScene.b(true);
		activity.mainScene.c(true);
		activity.shopPanel.a(true);
		activity.overlayLayer.b(true);
		// The same null check on dimOverlay.e() guards the attach in openPauseMenu and
		// showLevelResults, so opening these panels repeatedly attaches the overlay only once.
		if (activity.dimOverlay.e() == null)
			activity.mainScene.b((c_2) activity.dimOverlay);
		activity.setSceneVisible(false);
		// The balance is re-read from storage before the affordable packs are worked out, using
		// the same thresholds as buyHints.
		coins = GameCache.getInstance().dataSaver.getInt("COIN");
		activity.fiveHintsButton.b(1);
		activity.tenHintsButton.b(1);
		activity.twentyHintsButton.b(1);
		activity.thirtyHintsButton.b(1);
		if (coins >= 100)
			activity.fiveHintsButton.b(0);
		if (coins >= 180)
			activity.tenHintsButton.b(0);
		if (coins >= 320)
			activity.twentyHintsButton.b(0);
		if (coins >= 400)
			activity.thirtyHintsButton.b(0);
		activity.dimOverlay.a(true);
		activity.coinsText.a(String.valueOf(coins));
		// With gamePaused set, l() does not restart music on resume and m() does not stack the
		// pause menu over the shop.
		activity.gamePaused = true;
		activity.mainScene.a(activity.hintShopScene, false, true, true);
		if (activity.music != null && MenuActivity.soundEnabled)
			activity.music.h();
	}

	private void setTouchAreas(boolean touchable) {
		// The three HUD controls are only created for hidden-files levels in createGameScene.
		if (touchable)
		{
			overlayLayer.a(menuButtonSprite);
			overlayLayer.a(hintTouchArea);
			overlayLayer.a(hintButton);
		}
		else
		{
			overlayLayer.b((org.anddev.andengine.d.d.e) menuButtonSprite);
			overlayLayer.b((org.anddev.andengine.d.d.e) hintTouchArea);
			overlayLayer.b((org.anddev.andengine.d.d.e) hintButton);
		}
	}

	private void updateCameraZoom(float zoomFactor) {
		// Pinch zoom only applies to hidden-files levels. The new zoom is the base captured in a()
		// times the gesture factor, clamped to the range 1 to 1.83. For example, a base of 1.5 and
		// a factor of 1.4 give 2.1, stored as 1.83; a factor of 0.5 gives 0.75, stored as 1.
		if (levelType.equalsIgnoreCase("hiddenfiles"))
		{
			float zoom = baseCameraZoom * zoomFactor;
			camera.b(zoom <= 1 ? 1 : (zoom >= 1.83f) ? 1.83f : zoom);
		}
	}

	// Unlocks the next level pack if enough coins are available; otherwise asks the player to earn more.
	static boolean buyNextLevel(GameActivity activity) {
		boolean unlocked = false;
		System.out.println("Buy NEXT LEVEL : levelNO: " + levelNumber + " --- levelToBuy: " + (levelNumber + 2));
		System.out.println("TOTAL COIN: " + coins + "-- TOTAL COIN IN MEMORY: " + GameCache.getInstance().dataSaver.getInt("COIN"));
		int price;
		// levelNumber + 2 is the level being bought, as the log line names it. Odd levels from 7
		// to 35 have the prices below, and any other value costs 0.
		switch (levelNumber + 2) {
		case 7:
		case 9:
			price = 25;
			break;
		case 11:
			price = 50;
			break;
		case 13:
		case 15:
		case 17:
			price = 125;
			break;
		case 19:
			price = 200;
			break;
		case 21:
			price = 225;
			break;
		case 23:
		case 25:
		case 27:
		case 29:
			price = 240;
			break;
		case 31:
		case 33:
		case 35:
			price = 250;
			break;
		default:
			price = 0;
			break;
		}
		activity.vibrate(35L);
		// Each paid level maps to its own unlock flag slot: level 7 gives slot 0, level 9 gives
		// slot 1, and level 35 gives slot 14. For example, levelNumber 7 buys level 9 for 25 coins
		// and uses slot 1.
		int levelSlot = (levelNumber + 2 - 7) / 2;
		if (coins >= price && levelNumber <= 35) {
			if (levelSlot >= 0) {
				// The stored flag is read first, so a level already unlocked returns true without
				// charging again.
				LevelManager.openLevels[levelSlot] = GameCache.getInstance().dataSaver.getBoolean("LEVELOPEN" + levelSlot);
				if (LevelManager.openLevels[levelSlot])
					return true;
				// Devices that report the manufacturer string checked here get the level unlocked
				// without the price being deducted.
				if (!Build.MANUFACTURER.equalsIgnoreCase("RIM"))
					coins -= price;
				GameCache.getInstance().dataSaver.putInt("COIN", coins);
				LevelManager.openLevels[levelSlot] = true;
				GameCache.getInstance().dataSaver.putBoolean("LEVELOPEN" + levelSlot, true);
				activity.coinsBadgeText.a(String.valueOf(coins));
				GameCache.getInstance().dataSaver.commit();
			}
			// A level with a negative slot, such as one below 7, is reported unlocked without
			// touching any flag.
			unlocked = true;
		} else {
			// Without enough coins, a level unlocked earlier still passes; otherwise interaction
			// is switched off and the dialog below is shown.
			LevelManager.openLevels[levelSlot] = GameCache.getInstance().dataSaver.getBoolean("LEVELOPEN" + levelSlot);
			if (LevelManager.openLevels[levelSlot]) {
				unlocked = true;
			} else {
				interactive = false;
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage("The next level costs: " + price
						+ " coins. \nYou do not have enough coins to proceed. \nEither press 'Get More Coins' button or \n'Replay Level' button to earn more coins.")
						.setTitle("Buy Coins to Continue");
				builder.setPositiveButton("OK", new CancelDialogListener(activity));
				builder.create().show();
			}
		}
		return unlocked;
	}

	static void disableResultButtons(GameActivity activity) {
		// Reverses the a(...) registrations of these four buttons made on resultsScene in
		// createGameScene, so that further taps do not reach them.
		activity.resultsScene.b((org.anddev.andengine.d.d.e) activity.menuOffersButton);
		activity.resultsScene.b((org.anddev.andengine.d.d.e) activity.nextLevelButton);
		activity.resultsScene.b((org.anddev.andengine.d.d.e) activity.loadLevelButton);
		activity.resultsScene.b((org.anddev.andengine.d.d.e) activity.mainMenuButton);
	}

	private void sendInventoryItems() {
		// Like the other object loops here, this one walks objectKeys from
		// LevelManager.objectIndex and stops after the level's last object key.
		for (int j = LevelManager.objectIndex; j < GameCache.getInstance().objectKeys.size(); j++)
		{
			String objectKey = (String) GameCache.getInstance().objectKeys.get(j);
			GameObject obj = (GameObject) GameCache.getInstance().objects.get(objectKey);
			if (obj instanceof GameItem && ((GameItem) obj).inventoryItem)
			{
				// Each inventory item is sent through a SETINVENTORYITEM command with its own key
				// as the argument.
				new Command(obj, "SETINVENTORYITEM", obj.getKey()).execute();
				// only objects without an image have a touch area (a null one breaks every touch)
				if (((GameItem) obj).getTouchArea() != null)
					mainScene.a(((GameItem) obj).getTouchArea());
			}

			if (objectKey.equalsIgnoreCase(((LevelData) GameCache.getInstance().levelData.get(levelKey)).getLastObjectKey()))
			{
				break;
			}
		}
	}

	/**
	 * Fills mainScene for the current levelType. It attaches the level's objects and collects
	 * hidden-files targets, builds the story text, cinematic frame timer or hidden-files HUD, then
	 * sets up the sparkle systems, the pause menu and, for hidden-files levels, the countdown. It
	 * relies on the fields createGameScene built just before it.
	 */
	private void setupScene()
	{
		mainScene.b((c_2) sceneRoot);
		textLayoutLocked = false;
		gamePaused = false;
		storyText = null;
		// The GL blend factors source alpha and one minus source alpha give normal alpha blending.
		sceneRoot.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		interactive = true;
		// Cinematic levels skip the a(sceneRoot) registration that every other level type gets.
		if (!levelType.equalsIgnoreCase("cinematic"))
			mainScene.a(sceneRoot);

		// A normal level with no objects is a story page that shows one of the texts added in c().
		if (levelType.equalsIgnoreCase("normal") && ((LevelData) GameCache.getInstance().levelData.get(levelKey)).getObjectCount() == 0)
		{
			// story intro text, positioned per level
			switch (levelNumber) {
			case 2:
				storyText = new org.anddev.andengine.d.g.c(190, 180, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(1), org.anddev.andengine.g.f.LEFT);
				break;
			case 4:
				storyText = new org.anddev.andengine.d.g.c(200, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(2), org.anddev.andengine.g.f.LEFT);
				break;
			case 6:
				storyText = new org.anddev.andengine.d.g.c(200, 210, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(3), org.anddev.andengine.g.f.LEFT);
				break;
			case 8:
				storyText = new org.anddev.andengine.d.g.c(200, 210, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(4), org.anddev.andengine.g.f.LEFT);
				break;
			case 10:
				storyText = new org.anddev.andengine.d.g.c(200, 220, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(5), org.anddev.andengine.g.f.LEFT);
				break;
			case 12:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(6), org.anddev.andengine.g.f.LEFT);
				break;
			case 14:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(7), org.anddev.andengine.g.f.LEFT);
				break;
			case 16:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(8), org.anddev.andengine.g.f.LEFT);
				break;
			case 18:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(9), org.anddev.andengine.g.f.LEFT);
				break;
			case 20:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(10), org.anddev.andengine.g.f.LEFT);
				break;
			case 22:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(11), org.anddev.andengine.g.f.LEFT);
				break;
			case 24:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(12), org.anddev.andengine.g.f.LEFT);
				break;
			case 26:
				storyText = new org.anddev.andengine.d.g.c(185, 170, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(13), org.anddev.andengine.g.f.LEFT);
				break;
			case 28:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(14), org.anddev.andengine.g.f.LEFT);
				break;
			case 30:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(15), org.anddev.andengine.g.f.LEFT);
				break;
			case 32:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(16), org.anddev.andengine.g.f.LEFT);
				break;
			case 34:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(17), org.anddev.andengine.g.f.LEFT);
				break;
			case 36:
				storyText = new org.anddev.andengine.d.g.c(190, 200, storyFont,
						" ", org.anddev.andengine.g.f.LEFT);
				break;
			default:
				storyText = new org.anddev.andengine.d.g.c(170, 110, storyFont,
						(String) GameCache.getInstance().storyTexts.elementAt(0), org.anddev.andengine.g.f.LEFT);
				break;
			}
			storyText.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			storyText.a(true);

			org.anddev.andengine.d.a.m storyModifier = new org.anddev.andengine.d.a.m(10.0F, 1.35F);
			org.anddev.andengine.d.a.h[] storyArray =
			{
					new org.anddev.andengine.d.a.b(14.0F),
					new org.anddev.andengine.d.a.a(16.0F, 1.2F, 0.55F)
			};
			org.anddev.andengine.d.a.n compositeStoryModifier = new org.anddev.andengine.d.a.n(storyArray);
			storyText.a(storyModifier);
			storyText.a(compositeStoryModifier);

			// The story text is attached to mainScene.a(0) rather than to sceneRoot.
			mainScene.a(0).b(storyText);
		}
		else if (levelType.equalsIgnoreCase("hiddenfiles"))
		{
			int objectCount = ((LevelData) GameCache.getInstance().levelData.get(levelKey)).getObjectCount();
			// Sized to the level's object count, the most names the loop below can add.
			hiddenObjectNames = new Vector<>(objectCount);
			barSprite = new org.anddev.andengine.d.f.d(0, 0, barRegion);
			// Centres the bar horizontally on the 1280-wide layout.
			barSprite.a_(((1280 - barSprite.b()) / 2), 0); // background
			barSprite.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			hintSparkleEmitter = new org.anddev.andengine.d.b.a.c(150, 150);
			hintSparkle = new org.anddev.andengine.d.b.b_2(hintSparkleEmitter, 70, 80, sparkleRegion);
		}

		itemSelected = false;

		if (music != null && MenuActivity.soundEnabled)
		{
			music.f();
			music.a(true);

			if (levelType.equals("normal"))
			{
				music.a(false);
			}
		}

		// backgroundIndex records where the background sits in objectKeys, so the cinematic branch
		// can find the frame right after it.
		int backgroundIndex = 0;
		for (int i = LevelManager.objectIndex; i < GameCache.getInstance().objectKeys.size(); i++)
		{
			String objectKey = (String) GameCache.getInstance().objectKeys.get(i);
			GameObject obj = (GameObject) GameCache.getInstance().objects.get(objectKey);

			if (obj.getType().equalsIgnoreCase("background"))
			{
				backgroundIndex = GameCache.getInstance().objectKeys.indexOf(obj.getKey());
				// A story page returns right after its background, so none of the HUD, sparkle,
				// pause-menu or timer setup below runs for it.
				if (((LevelData) GameCache.getInstance().levelData.get(levelKey)).getObjectCount() == 0)
					return;
				continue;
			}
			// Active visible objects are attached to sceneRoot and inactive ones straight to
			// mainScene; both are registered with mainScene. An object without an image is cast to
			// GameItem to use its touch area.
			if (obj.isVisible())
			{
				if (obj.isActive())
				{
					if (obj.getImagePath() != null)
					{
						sceneRoot.b(obj.getSprite());
						mainScene.a(obj.getSprite());
					}
					else
					{
						sceneRoot.b(((GameItem) obj).getTouchArea());
						mainScene.a(((GameItem) obj).getTouchArea());
					}
				}
				else
				{
					if (obj.getImagePath() != null)
					{
						mainScene.b((c_2) obj.getSprite());
						mainScene.a(obj.getSprite());
					}
					else
					{
						mainScene.b((c_2) ((GameItem) obj).getTouchArea());
						mainScene.a(((GameItem) obj).getTouchArea());
					}
				}

				if (levelType.equalsIgnoreCase("hiddenfiles"))
				{
					// Only GameItem objects become target candidates for populateObjects.
					if (obj instanceof GameItem)
						hiddenObjectNames.add(obj.getKey());
				}
			}

			if (objectKey.equalsIgnoreCase(((LevelData) GameCache.getInstance().levelData.get(levelKey)).getLastObjectKey()))
				break;
		}

		if (textLayout.wordSprites != null)
		{
			for (int i = 0; i < textLayout.wordSprites.length; i++)
				mainScene.b((c_2) textLayout.wordSprites[i]);
		}

		// Cinematic and hidden-files levels take this branch; normal and speedrun levels take the
		// else branch with inventory items.
		if (!(levelType.equalsIgnoreCase("normal")) && !(levelType.equalsIgnoreCase("speedrun")))
		{
			if (levelType.equalsIgnoreCase("cinematic"))
			{
				// Only level 28 gets the extra modifier on sceneRoot.
				if (levelNumber == 28)
				{
					org.anddev.andengine.g.a.a.k shakeEffect = org.anddev.andengine.g.a.a.k.a();
					org.anddev.andengine.d.a.a shake = new org.anddev.andengine.d.a.a(3.0F, 0.0F, 1.0F, shakeEffect);
					sceneRoot.a(shake);
				}
				org.anddev.andengine.c.a_2 engine = n();
				engine.c().A();
				engine.c().q();
				// The object right after the background is the first frame. It is centred on the
				// 1280 by 800 layout, and a timer of its duration hands the index of the object
				// after it to SetFrameActiveListener.
				WeightedHiddenItem spriteFrame = (WeightedHiddenItem) GameCache.getInstance().objects
						.get(GameCache.getInstance().objectKeys.get(backgroundIndex + 1));
				spriteFrame.getSprite().a_((1280 - spriteFrame.getSprite().b()) / 2, (800 - spriteFrame.getSprite().c()) / 2);

				engine.a(new org.anddev.andengine.c.b.c.b(spriteFrame.duration, false, new SetFrameActiveListener(this, backgroundIndex + 2)));
			}
			else if (levelType.equalsIgnoreCase("hiddenfiles"))
			{
				objectsFound = 0;

				overlayLayer.b((c_2) barSprite);
				camera.a(overlayLayer);
				// objectToFindNo and objectsToFind both take the level's target count.
				int objectToFindNo = objectsToFind = ((LevelData) GameCache.getInstance().levelData.get(levelKey)).getTargetCount();

				// Devices that report the manufacturer string checked here always start with 3
				// hints. Other devices read "HINTSLEFT" and fall back to 3 when getIntOrMinusOne
				// returns -1 because nothing is stored.
				if (Build.MANUFACTURER.equalsIgnoreCase("RIM"))
					hintsLeft = 3;
				else
					hintsLeft = GameCache.getInstance().dataSaver.getIntOrMinusOne("HINTSLEFT");
				if (hintsLeft == -1)
					hintsLeft = 3;
				objectsToFindText = new org.anddev.andengine.d.g.a(566, 140, storyFont, "" + objectsToFind);
				objectsToFindText.c(1.45f);

				hintsLeftText = new org.anddev.andengine.d.g.a(24, 30, storyFont, "" + hintsLeft + "  ");
				hintsLeftText.c(1.45f);

				hintSparkle.a(new org.anddev.andengine.d.b.b.h(-4, 4, -26, -5));
				hintSparkle.a(new org.anddev.andengine.d.b.b.f());
				hintSparkle.a(new org.anddev.andengine.d.b.b.a(-2, 2, -10, -1));
				hintSparkle.a(new org.anddev.andengine.d.b.b.e());

				hintSparkle.a(new org.anddev.andengine.d.b.c.f
						(1.4f, 2.15f, 0.095f, 0.35f));

				hintSparkle.a(new org.anddev.andengine.d.b.c.a
						(1, 0.5f, 0.25f, 0.7f));

				hintSparkle.a(new org.anddev.andengine.d.b.c.a
						(0.5f, 1, 0.5f, 1));

				hintSparkle.a(new org.anddev.andengine.d.b.c.f
						(2.15f, 0.65f, 0.35f, 0.8f));
				hintSparkle.a(new org.anddev.andengine.d.b.c.d());

				hintSparkle.d(false);

				// Runs after the object loop and after barSprite was created, because it draws
				// from hiddenObjectNames and attaches the labels to barSprite.
				populateObjects(objectToFindNo);
			}
		}
		else
		{
			sendInventoryItems();

			mainScene.b((c_2) itemLabel);

			mainScene.y();
			mainScene.z();
		}

		// ------------------ TIMER ---------------------//

		foundSparkleEmitter = new org.anddev.andengine.d.b.a.c(9, 6);

		// The found-item sparkle is built for every level that reaches this point, using the
		// sparkle region held by LevelManager.activity.
		foundSparkle = new org.anddev.andengine.d.b.b_2(foundSparkleEmitter, 75, 15, LevelManager.activity.sparkleRegion);

		sceneRoot.b(foundSparkle);

		// hintSparkleEmitter is only assigned in the hidden-files branch above.
		if (hintSparkleEmitter != null)
			sceneRoot.b(hintSparkle);

		if (levelType.equalsIgnoreCase("hiddenfiles"))
		{
			mainScene.b((c_2) crossSprite);
			// The bar carries the menu button, hint box, target count and timer panel, and the
			// hint count sits inside the hint box.
			barSprite.b(menuButtonSprite);
			barSprite.b(hintBoxSprite);
			objectsToFindText.c(1.45f);
			barSprite.b(objectsToFindText);
			hintBoxSprite.b(hintsLeftText);

			// The hint button is left out on the manufacturer excluded elsewhere; those devices
			// also get fixed hints and free unlocks.
			if (!Build.MANUFACTURER.equalsIgnoreCase("RIM"))
			{
				hintBoxSprite.b(hintButton);
				overlayLayer.a(hintButton);
			}
			barSprite.b(timerPanel);

			overlayLayer.a(hintTouchArea);
			overlayLayer.a(menuButtonSprite);
		}
		else if (!levelType.equalsIgnoreCase("cinematic"))
		{
			mainScene.b((c_2) crossSprite);

			// The hint box and menu button are only made for hidden-files levels.
			if (hintBoxSprite != null) {
				overlayLayer.b((c_2) menuButtonSprite);
				overlayLayer.b((c_2) hintBoxSprite);
			}
		}

		foundSparkle.a(new org.anddev.andengine.d.b.b.h(-12, 12, -46, -25));

		foundSparkle.a(new org.anddev.andengine.d.b.b.f());
		foundSparkle.a(new org.anddev.andengine.d.b.b.a(-5, 5, -15, -1));

		foundSparkle.a(new org.anddev.andengine.d.b.c.f
				(1, 1.15f, 0.05f, 0.35f));

		foundSparkle.a(new org.anddev.andengine.d.b.c.a
				(1, 0.5f, 0.25f, 0.7f));

		foundSparkle.a(new org.anddev.andengine.d.b.c.a
				(0.5f, 1, 0.5f, 1));

		foundSparkle.a(new org.anddev.andengine.d.b.c.f
				(1.15f, 0.45f, 0.35f, 0.8f));

		foundSparkle.a(new org.anddev.andengine.d.b.c.d());
		foundSparkle.d(false);

		// The pause menu is assembled for every level but starts hidden until openPauseMenu.
		pauseScene.b((c_2) pauseMenuSprite);
		pauseMenuSprite.b(pauseButton);
		pauseMenuSprite.b(menuButton);
		pauseMenuSprite.b(musicToggleButton);
		pauseMenuSprite.b(quitButton);

		pauseMenuSprite.a(false);

		if (levelType.equalsIgnoreCase("hiddenfiles"))
		{
			// The countdown starts at four minutes, matching timeLeft, and its first tick is
			// posted one second from now.
			timerText = new org.anddev.andengine.d.g.a(60, 40, storyFont, "04:00");
			timerText.c(1.5f);

			timerPanel.b(timerText);
			scheduleCountdown(240);
		}
	}

	final void closeHintShop()
	{
		shopPanel.a(false);
		// Applies again the 1.45 value given to this text when it was created.
		objectsToFindText.c(1.45f);

		setSceneVisible(true);
		hintShopScene.x();
		hintShopScene.B();
		gamePaused = false;

		setTouchAreas(true);
		dimOverlay.a(false);
		n().c().b(false);
		overlayLayer.b(false);
		n().c().c(false);
		if (music != null && MenuActivity.soundEnabled)
			music.g();
	}

	/**
	 * Deselects the game items of the current level so that selectNextGameItem can cycle through
	 * the hints again.
	 */
	private void clearSelection() {
		for (int i = LevelManager.objectIndex; i < GameCache.getInstance().objectKeys.size(); i++)
		{
			String objectKey = (String) GameCache.getInstance().objectKeys.get(i);
			GameObject obj = (GameObject) GameCache.getInstance().objects.get(objectKey);

			if (obj.getType().equals("gameitem"))
			{
				((GameItem) obj).setSelected(false);

				// The stop check sits inside the gameitem branch, so the loop only ends early when
				// the level's last object is a game item; otherwise it runs to the end of
				// objectKeys.
				if (obj.getKey().equals(((LevelData) GameCache.getInstance().levelData.get(levelKey)).getLastObjectKey()))
					return;
			}
		}
	}

	@Override
	public final void a() {
		// Stores the current zoom as the base that updateCameraZoom multiplies. Marking the touch
		// as dragged keeps its release from counting as a tap.
		baseCameraZoom = camera.q();
		dragged = true;
	}

	@Override
	public final void a(float arg0) {
		updateCameraZoom(arg0);
	}

	@Override
	public final void a(float dx, float dy) {
		// The camera moves by the finger delta divided by the zoom, so the content follows the
		// finger at any zoom. At zoom 1.5, a 30-unit drag moves the camera by -20.
		if (levelType.equalsIgnoreCase("hiddenfiles")) {
			float zoomLevel = camera.q();
			camera.b((-dx / zoomLevel), (-dy / zoomLevel));
			dragged = true;
		}
	}

	public final void scheduleCountdown(int secondsTimer) {
		// One CountdownTimer is posted one second ahead with the seconds it should count from.
		handler.postDelayed(new CountdownTimer(this, secondsTimer), 1000L);
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {
		// Touches are ignored while n().c() is the pause scene and before sceneRoot exists.
		if (n().c() == pauseScene)
			return false;

		if (sceneRoot == null)
			return false;
		// While the multi-touch detector reports a(), the single-touch detector is switched off.
		// It is switched back on when an event's f() is true. Without multi-touch support only the
		// single detector is fed.
		if (multiTouchDetector != null) {
			multiTouchDetector.c(pSceneTouchEvent);
			if (multiTouchDetector.a()) {
				touchDetector.a(false);
			}
			else {
				if (pSceneTouchEvent.f()) {
					touchDetector.a(true);
				}
				touchDetector.c(pSceneTouchEvent);
			}
		} else {
			touchDetector.c(pSceneTouchEvent);
		}

		// only a touch that started with a down event is handled
		if (!touchStarted && pSceneTouchEvent.e() != MotionEvent.ACTION_DOWN)
			return false;

		if (skipSceneTouch) {
			skipSceneTouch = false;
			return false;
		}

		switch (pSceneTouchEvent.e()) {
		// The down position and the sceneRoot position are kept as the reference for the gesture
		// that follows.
		case MotionEvent.ACTION_DOWN:
			touchDownX = pSceneTouchEvent.b();
			touchDownY = pSceneTouchEvent.c();
			cameraStartX = sceneRoot.f();
			cameraStartY = sceneRoot.g();

			touchStarted = true;
			dragged = false;
			break;
		case MotionEvent.ACTION_UP:
			if (touchStarted)
			{
				// In a level with objects, a release either closes the open splash or, if it was
				// not a drag, shows the tap marker. A story page with no objects ends the level on
				// any release.
				if (((LevelData) GameCache.getInstance().levelData.get(levelKey)).getObjectCount() != 0)
				{
					if (currentSplash != null)
					{
						new Command((GameObject) GameCache.getInstance().objects.get(levelKey + "_background"), "CLOSESPLASH", currentSplash).execute();
					}
					else
					{
						crossSprite.a(false);
						// tap effect only when the touch was not a drag
						if (!dragged)
						{
							// The marker is offset by half its width to the right of the finger,
							// then scaled and faded, and ActionEndListener runs after one second.
							crossSprite.a_(pSceneTouchEvent.b() + crossSprite.b() / 2, pSceneTouchEvent.c());
							crossSprite.z();
							crossSprite.d(0.4f);
							crossSprite.a(true);

							org.anddev.andengine.d.a.m crossScale = new org.anddev.andengine.d.a.m(0.62f, 2.8f);
							org.anddev.andengine.d.a.a crossFade = new org.anddev.andengine.d.a.a(0.5f, 1.0f, 0.0f);

							crossSprite.a(crossScale);
							crossSprite.a(crossFade);
							org.anddev.andengine.c.b.c.b crossHideTimer = new org.anddev.andengine.c.b.c.b(
									1.0F, false, new ActionEndListener(this));

							n().a(crossHideTimer);
						}
					}
					// The selection and the item label are cleared on every release, and
					// touchStarted is reset so the next gesture must begin with a down.
					selectedObjectName = null;
					itemLabel.a(" ");
					touchStarted = false;
					break;
				}
				System.out.println("EndLEVEL");
				new Command(null, "ENDLEVEL", null).execute();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves on a cinematic story page are ignored so they never count as drags; everywhere
			// else any move marks the touch as dragged.
			if (((LevelData) GameCache.getInstance().levelData.get(levelKey)).getObjectCount() == 0 && levelType.equalsIgnoreCase("cinematic"))
				break;

			dragged = true;
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Shows the touched splash object's name and text on touch down. The skipSceneTouch flag lets
	 * the scene handler skip the same touch.
	 */
	public final boolean onSceneTouch(org.anddev.andengine.f.a.a_2 pSceneTouchEvent, GameObject o) {

		skipSceneTouch = true;
		switch (pSceneTouchEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			itemLabel.a(true);
			itemLabel.a(o.getDisplayName());

			// The touched object must be a SplashScreen; its text replaces the text layout's
			// content.
			textLayout.setText(((SplashScreen) o).text);
			break;
		default:
			break;
		}

		// Only the down needs skipping: the handler ignores an up without a down, so a flag left
		// by the up would swallow the next tap (the one that closes the splash).
		skipSceneTouch = pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN;
		return true;
	}

	@Override
	public final org.anddev.andengine.c.a_2 b() {
		// The camera is set up before the engine options that take it.
		this.camera = new org.anddev.andengine.c.a.c();
		this.camera.b();
		this.camera.a(640.0F, 370.0F);
		this.camera.a();
		this.camera.b(1.0F);

		final org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.LANDSCAPE,
				new org.anddev.andengine.c.c.a.c(), this.camera);
		engineOptions.i();
		engineOptions.k();

		final org.anddev.andengine.c.a_2 gameEngine = new org.anddev.andengine.c.a_2(engineOptions);
		engineOptions.b().b();

		// continue from the saved level unless a new game was started
		if (GameCache.getInstance().dataSaver.getInt("level") != 0 && !MenuActivity.isNewGame && !levelChosenInGame)
		{
			levelNumber = GameCache.getInstance().dataSaver.getInt("level");
			System.out.println(" DATA SAVER LEVEL NO... :  " + levelNumber);
		}

		// The engine is returned in all three cases; when multi-touch is missing only a toast is
		// shown and pinch zoom is unavailable.
		try {
			if (org.anddev.andengine.e.a.a.a.a.a(this)) {
				gameEngine.a(new org.anddev.andengine.e.a.a.a.b());
			} else {
				Toast.makeText(this, "Sorry your device does NOT support MultiTouch!\n\n(No PinchZoom is possible!)", Toast.LENGTH_LONG)
						.show();
			}
		} catch (org.anddev.andengine.e.a.a.c.a e) {
			Toast.makeText(this,
					"Sorry your Android Version does NOT support MultiTouch!\n\n(No PinchZoom is possible!)", Toast.LENGTH_LONG).show();
		}

		return gameEngine;
	}

	@Override
	public final void b(float arg0) {
		updateCameraZoom(arg0);
		dragged = true;
	}

	public final boolean onItemTouch(org.anddev.andengine.f.a.a_2 pSceneTouchEvent, GameObject o) {

		// Item taps are ignored while n().c() is the pause scene; only the touch-up does anything.
		if (n().c() == pauseScene)
			return false;

		switch (pSceneTouchEvent.e())
		{
		case MotionEvent.ACTION_UP:
			itemLabel.a(o.getDisplayName());
			// The label is centred at 32 units left of screenWidth. For a label 100 wide, x = 640
			// - 32 - 50 = 558, keeping the current y.
			itemLabel.a_(LevelManager.activity.screenWidth - 32 - itemLabel.b() / 2, itemLabel.g());
			itemLabel.a(true);

			// the label hides itself after a few seconds
			if (itemLabelTimer != null) {
				itemLabelTimer.p();
			}
			else {
				n().a(itemLabelTimer = new org.anddev.andengine.c.b.c.b(5.0F, false, new CompleteListener(this)));
			}

			// The touched object is cast to HiddenItem here and to GameItem below, so it must be
			// both.
			if (((HiddenItem) o).listener != null)
				((HiddenItem) o).listener.onTick();

			if (levelType.equalsIgnoreCase("normal") && !textLayoutLocked)
			{
				textLayout.setText(((GameItem) o).text);
			}

			selectedObjectName = null;

			if (levelType.equalsIgnoreCase("hiddenfiles"))
			{
				System.out.println("Objects found " + objectsFound);
				// Only an item still marked as a target counts; setFound(false) stops a second tap
				// on it from counting again.
				if (((GameItem) o).isFound())
				{
					((GameItem) o).setFound(false);
					objectsFound++;
				}

				// Once every target is found, the label is hidden.
				if (objectsFound == ((LevelData) GameCache.getInstance().levelData.get(levelKey)).getTargetCount())
				{
					itemLabel.a(false);
				}
			}
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public final void c() {
		// An HSV colour with value 0 is black, so the default font is black and the story font
		// yellow.
		float colors[] = {
				0, 0, 0};
		org.anddev.andengine.opengl.c.a.a.b.a("/");
		org.anddev.andengine.opengl.c.a.a.a_2 fontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 512, f_2.g);
		org.anddev.andengine.opengl.c.a.a.a_2 storyTexture = new org.anddev.andengine.opengl.c.a.a.a_2(1024, 1024, f_2.g);

		defaultFont = org.anddev.andengine.opengl.b.b.a(fontTexture, this, "Sketch_Block.ttf", 39, Color.HSVToColor(colors));
		storyFont = org.anddev.andengine.opengl.b.b.a(storyTexture, this, "SetFireToTheRain.ttf", 33, Color.YELLOW);

		o().a(fontTexture);
		o().a(storyTexture);
		p().a(defaultFont);
		p().a(storyFont);

		this.levelManager = new LevelManager(this);
		GameCache.getInstance().storyTexts = new Vector<>(10);
		// The order of these texts is the index setupScene uses per level, so entry 0 is the
		// default intro and entries 1 to 17 belong to even levels 2 to 34.
		GameCache.getInstance().storyTexts.add("Look at this mess. What happened last night? \n I remember coming here with a girl \n but she must have left. \n I better wash up, I'll be late for work.");
		GameCache.getInstance().storyTexts.add("I look like hell. I must get ready for work.");
		GameCache.getInstance().storyTexts.add("I must pick some clothes from \n the wardrobe and dress up quickly. \n I have to arrange these clothes... someday.");
		GameCache.getInstance().storyTexts.add("I'm gonna have a quick breakfast. \n Don't wanna be late for work.");
		GameCache.getInstance().storyTexts.add("Hmmm... what should I have for breakfast?");
		GameCache.getInstance().storyTexts.add("The dog messed up the garden again,\n Bad boy! I swear I'll put you in a  \n cage next time!");
		GameCache.getInstance().storyTexts.add("Oh what now, I can't find the car keys! \n Where the hell could they be in this mess?");
		GameCache.getInstance().storyTexts.add("Oh God, look at how dirty this car is! \n I sould take it to the carwash this weekend.");
		GameCache.getInstance().storyTexts.add("Thank God it's friday but I have a lot \n of work to do as usual.\n I can't wait for this workday to be over. \n It's gonna be a wild night!");
		GameCache.getInstance().storyTexts.add("My office is very untidy as usual.\n I should organize some of these stuff \n before I begin working.");
		GameCache.getInstance().storyTexts.add("There's not much food left at home, \n I should buy some groceries.");
		GameCache.getInstance().storyTexts.add("If I bring a girl home tonight, \n she would be disgusted by this mess.\n I should put some of this useless \n stuff in the attic.");
		GameCache.getInstance().storyTexts.add("Finally, time to have some fun! \n Look at this crowd, Lots of beautiful women around.\n I hope I get lucky tonight !");
		GameCache.getInstance().storyTexts.add("Ahh, cold beer. I surely earned this...\n That chick seems to be checking me out.");
		GameCache.getInstance().storyTexts.add("Hell Yeaaah!!! \n That babe from the bar took me to her house.\n While she's in the shower, I should tidy up\n the place and set a romantic mood.");
		GameCache.getInstance().storyTexts.add("- Oh no, it's my husband! \n+ WHAT !? You were married !? \n- Quick, jump out of the window, he's coming! \n+ Are you out of your mind !! \n- Don't worry, it's the first floor.");
		GameCache.getInstance().storyTexts.add("Well, look at this mess I've put myself into. \n All my stuff is scattered around in this garbage. \n I must find my belongings in this filth.");
		GameCache.getInstance().storyTexts.add("Finally, I'm home...Huh?...Oh great! \n This is just perfect! \n I can't find my house keys. \n Good thing, I always keep a spare key hidden in the garden. \n Have you seen my keys boy?");

		o().a(MenuActivity.loadingAtlas);

		// No splash is open when the activity's resources are first loaded.
		currentSplash = null;
	}

	public final void loadGameResources() {

		if (!levelXmlLoaded) {
			final SAXParserFactory spf = SAXParserFactory.newInstance();
			String fileName = new StringBuffer("level").append(
					Integer.toString(levelNumber + 1)).append(".xml").toString();
			// odd levels are read from the EN folder
			String fullStr = (levelNumber % 2 == 1) ? "EN/" : "";
			InputStream is = null;
			try {
				is = getAssets().open("XML/" + fullStr + fileName);
				spf.newSAXParser().parse(is, new LevelXmlParser());
			} catch (Throwable e) {
				System.out.println("PARSER HATASI !!!!");
				e.printStackTrace();
			} finally {
				try {
					if (is != null)
						is.close();
				} catch (IOException e) {
				}
			}
		}
		try {
			// The three atlases fill menuRegions, failRegions and hintRegions, and createGameScene
			// picks regions from them by fixed index, so the order inside each images XML matters.
			final org.anddev.andengine.e.b.a.a.a.a.a_2 atlasLoader = new org.anddev.andengine.e.b.a.a.a.a.b(this).a(this, "images.xml");
			org.anddev.andengine.opengl.c.a_2 atlasTexture = atlasLoader.a();
			menuRegions = atlasLoader.b();
			o().a(atlasTexture);
		} catch (final org.anddev.andengine.e.b.a.a.a.a.a.a e) {
			e.printStackTrace();
		}

		try {
			final org.anddev.andengine.e.b.a.a.a.a.a_2 atlasLoader = new org.anddev.andengine.e.b.a.a.a.a.b(this).a(this, "images-failscreen.xml");
			org.anddev.andengine.opengl.c.a_2 atlasTexture = atlasLoader.a();
			failRegions = atlasLoader.b();
			o().a(atlasTexture);
		} catch (final org.anddev.andengine.e.b.a.a.a.a.a.a e) {
			e.printStackTrace();
		}

		try {
			final org.anddev.andengine.e.b.a.a.a.a.a_2 atlasLoader = new org.anddev.andengine.e.b.a.a.a.a.b(this).a(this, "images-hintscreen.xml");
			org.anddev.andengine.opengl.c.a_2 atlasTexture = atlasLoader.a();
			hintRegions = atlasLoader.b();
			o().a(atlasTexture);
		} catch (final org.anddev.andengine.e.b.a.a.a.a.a.a e) {
			e.printStackTrace();
		}

		// A full 1280 by 800 black rectangle at 0.78 alpha that dims the level behind the pause
		// menu, shop and results.
		dimOverlay = new org.anddev.andengine.d.c.b(0, 0, 1280, 800);
		dimOverlay.a(0, 0, 0, 0.78f);

		System.out.println("LOAD LEVEL: " + levelNumber);
		// loadLevelScene runs before backgroundAtlas and objectAtlas are loaded below.
		levelManager.loadLevelScene(levelNumber);

		o().a(backgroundAtlas);
		o().a(objectAtlas);

		o().a(MenuActivity.loadingAtlas);
		p().a(defaultFont);

		screenWidth = 640;
		screenHeight = 400;

		textLayout = new TextLayout(this, " ", defaultFont);

		// Placed with the half-size screen values, at (608, 645).
		itemLabel = new org.anddev.andengine.d.g.a(screenWidth - 32, screenHeight + 245, defaultFont, " ", 24);
		itemLabel.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public final b_2 e() {
		final b_2 scene = new b_2();
		camera.b(1.0F);
		scene.a(new org.anddev.andengine.d.d.a.b((byte) 0));
		final org.anddev.andengine.d.c.b progressPlaceHolder = new org.anddev.andengine.d.c.b(
				-50, 79, 475, 61);

		if (scene.m() == 0)
		{
			// The loading bar is centred on the 1280 by 800 layout.
			loadingBarSprite = new org.anddev.andengine.d.f.d(
					(1280 - MenuActivity.loadingBarRegion.d()) / 2, (800 - MenuActivity.loadingBarRegion.e()) / 2, MenuActivity.loadingBarRegion);

			scene.a(new org.anddev.andengine.d.d.a.b(
					(byte) 0));
			scene.b((c_2) loadingBarSprite);
		}

		loadingBarSprite.b(progressPlaceHolder);
		progressPlaceHolder.a(new org.anddev.andengine.d.a.j(1.95f, 244f));
		progressPlaceHolder.a(new org.anddev.andengine.d.a.l(1.8f, progressPlaceHolder.b() / 2, progressPlaceHolder.g() + progressPlaceHolder.c() / 2));
		progressPlaceHolder.a(0, 0, 0, 1);
		// BackgroundLoadListener gets the progress rectangle and this scene when the 2-second
		// timer fires.
		scene.a(new org.anddev.andengine.c.b.c.b(2.0F, true, new BackgroundLoadListener(this, progressPlaceHolder, scene)));
		touchDetector = new org.anddev.andengine.f.a.b.d(this);
		// Both detectors are created here, before any touch reaches a(event). multiTouchDetector
		// stays null when multi-touch is unsupported or its constructor throws.
		if (org.anddev.andengine.e.a.a.a.a.a())
		{
			try {
				multiTouchDetector = new org.anddev.andengine.e.a.a.b.a(this);
				return scene;
			} catch (final org.anddev.andengine.e.a.a.c.a e) {
			}
		}
		multiTouchDetector = null;
		return scene;
	}

	public final void openPauseMenu() {

		// The pause menu only opens in hidden-files levels once its sprite exists; the call does
		// nothing otherwise.
		if (pauseMenuSprite != null && levelType.equalsIgnoreCase("hiddenfiles"))
		{
			pauseMenuSprite.c(1.35f);
			pauseMenuSprite.a(true);
			mainScene.b(true);
			mainScene.c(true);
			overlayLayer.b(true);
			setTouchAreas(false);
			setSceneVisible(false);
			gamePaused = true;

			// The start time is kept so closePauseMenu can add the paused interval to
			// totalPausedTime.
			pauseStartTime = System.currentTimeMillis();

			if (dimOverlay.e() == null)
				mainScene.b((c_2) dimOverlay);

			dimOverlay.a(true);
			mainScene.a(pauseScene, false, true, true);
			pauseButton.b(0);
			menuButton.b(0);
			quitButton.b(0);

			// The music toggle shows 0 when sound is on and 1 when it is off.
			if (MenuActivity.soundEnabled)
				musicToggleButton.b(0);
			else
				musicToggleButton.b(1);

			if (music != null && MenuActivity.soundEnabled)
				music.h();
		}
	}

	public final void closePauseMenu() {

		// Reverses openPauseMenu: it shows the HUD again, hides the menu, removes the dim overlay,
		// restores touch areas and resumes music when sound is on.
		if (pauseMenuSprite != null)
		{
			setSceneVisible(true);
			pauseMenuSprite.a(false);

			pauseScene.D();
			pauseScene.x();
			dimOverlay.a(false);
			setTouchAreas(true);
			objectsToFindText.c(1.45f);

			// accumulate the time spent in the pause menu
			pauseStartTime = System.currentTimeMillis() - pauseStartTime;
			// For example, paused at 10000 ms and closed at 13500 ms adds 3500; resetting to 0
			// stops a later close from adding the interval again.
			totalPausedTime += pauseStartTime;
			pauseStartTime = 0;

			n().c().b(false);
			n().c().c(false);
			overlayLayer.b(false);

			if (music != null && MenuActivity.soundEnabled)
				music.g();

			gamePaused = false;
		}
	}

	public final void showLevelResults() {
		setSceneVisible(false);
		setTouchAreas(false);

		resultsPanel.a(true);

		nextLevelButton.a_(578.0F, 367.0F);
		// Two extra star sprites share the region of starIcon.
		org.anddev.andengine.d.f.d starIconOne = new org.anddev.andengine.d.f.d(552, -64,
				starIcon.B().o());

		org.anddev.andengine.d.f.d starIconTwo = new org.anddev.andengine.d.f.d(496, -22,
				starIcon.B().o());

		starIconOne.c(0.45f);
		starIconTwo.c(0.45f);

		String timeLeftString = timerText.a();
		String resultMessage;

		int reward;
		// Rounds levelNumber up to even so that roundedLevel / 2 is the level number shown to the player.
		// For example, levelNumber 9 becomes 10, giving level 5 and a reward of 15.
		int roundedLevel = levelNumber;
		if (levelNumber % 2 == 1)
			roundedLevel++;
		// Levels 1 to 3 and above 20 earn 10 coins.
		switch (roundedLevel / 2) {
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			reward = 15;
			break;
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
			reward = 20;
			break;
		case 14:
		case 15:
			reward = 25;
			break;
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
			reward = 30;
			break;
		default:
			reward = 10;
			break;
		}
		resultMessage = "Time Left :   " + timeLeftString + "  = " + timeLeft + "/10 =  " + (timeLeft / 10) + "\n\t \t \t \t Level  " + (roundedLevel / 2) + "  Passed :  \t " + reward;
		vibrate(100);
		int storedCoins = coins = GameCache.getInstance().dataSaver.getInt("COIN");
		// The new balance is the stored balance plus the reward plus one coin per ten seconds
		// left. For example, level 5 (reward 15) with 123 seconds left and 200 stored gives 15 +
		// 12 + 200 = 227.
		coins = reward + timeLeft / 10 + storedCoins;
		coinsBadgeText.a("" + coins);
		coinsText.a("" + coins);
		GameCache.getInstance().dataSaver.putInt("COIN", coins);
		GameCache.getInstance().dataSaver.commit();
		resultsText = new org.anddev.andengine.d.g.a(92, 240, defaultFont,
				resultMessage, 100);
		resultsText.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		resultsText.a(true);
		resultsText.c(1.09f);
		resultsPanel.b(resultsText);
		resultsText.b(starIconOne);
		resultsText.b(starIconTwo);

		mainScene.b(true);
		mainScene.c(true);
		overlayLayer.b(true);

		if (dimOverlay.e() == null)
			mainScene.b((c_2) dimOverlay);

		dimOverlay.a(true);
		gamePaused = true;
		// The results scene is shown over the dimmed level with gamePaused set, and all four
		// buttons are set to 0.
		mainScene.a(resultsScene, false, true, true);

		nextLevelButton.b(0);
		mainMenuButton.b(0);
		loadLevelButton.b(0);
		menuOffersButton.b(0);
	}

	public final void hideLevelResults() {
		// Reverses showLevelResults: it hides the panel, removes the dim overlay and restores the
		// HUD and touch areas.
		resultsPanel.a(false);
		resultsScene.x();
		dimOverlay.a(false);
		n().c().b(false);
		n().c().c(false);
		overlayLayer.b(false);

		setSceneVisible(true);

		setTouchAreas(true);
	}

	public final void selectNextGameItem() {
		// Shows the hint of the first game item that is not yet selected and has a hint. When it
		// reaches the level's last item, it sets itemSelected and clears every selection so the
		// next call starts over. For items A (hint), B (no hint) and C (hint, last), calls show A,
		// then C with a reset, then A again.
		for (int i = LevelManager.objectIndex; i < GameCache.getInstance().objectKeys.size(); i++)
		{
			String objectKey = (String) GameCache.getInstance().objectKeys.get(i);
			GameObject obj = (GameObject) GameCache.getInstance().objects.get(objectKey);

			if (obj.getType().equals("gameitem"))
			{
				if (!((GameItem) obj).isSelected() && ((GameItem) obj).getHint() != null)
				{
					((GameItem) obj).setSelected(true);

					textLayout.animating = true;

					textLayout.setText(((GameItem) obj).getHint());

					if (obj.getKey().equals(((LevelData) GameCache.getInstance().levelData.get(levelKey)).getLastObjectKey()))
					{
						itemSelected = true;
						clearSelection();
					}
					return;
				}
				// A last item without a hint also ends the round, so the cycle restarts even
				// though that item shows nothing.
				if (((GameItem) obj).getHint() == null && obj.getKey().equals(((LevelData) GameCache.getInstance().levelData.get(levelKey)).getLastObjectKey()))
				{
					itemSelected = true;
					clearSelection();
					return;
				}
			}
		}
	}

	/**
	 * Builds the pause scene, the results scene, the hint shop and, for hidden-files levels, the
	 * HUD controls from the regions loaded in loadGameResources. It then calls setupScene, which
	 * uses all of them. mainScene is created only on the first call.
	 */
	public final b_2 createGameScene() {
		if (mainScene == null)
			mainScene = new b_2();

		overlayLayer = new org.anddev.andengine.c.a.a.a();
		org.anddev.andengine.e.b.a.a.a.a.i hintButtonRegion = hintRegions.a(0);
		pauseScene = new a_2(n().e());
		pauseScene.a();

		// menuRegions indexes: 0 quit, 1 menu, 2 pause, 3 music toggle.
		org.anddev.andengine.e.b.a.a.a.a.i pauseButtonRegion = menuRegions.a(2);
		org.anddev.andengine.e.b.a.a.a.a.i menuRegion = menuRegions.a(1);
		org.anddev.andengine.e.b.a.a.a.a.i musicToggleRegion = menuRegions.a(3);
		org.anddev.andengine.e.b.a.a.a.a.i quitRegion = menuRegions.a(0);

		// Positioned with 640 and 400, half of the 1280 by 800 layout.
		this.pauseMenuSprite = new com.app.support.IndexedSprite(0, (640 - this.pauseMenuRegion.d() / 2),
				(400 - this.pauseMenuRegion.e() / 2), this.pauseMenuRegion);

		pauseMenuSprite.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		pauseMenuSprite.c(1.35f);

		pauseButton = new PauseButton(this,
				new org.anddev.andengine.opengl.c.e.c(pauseButtonRegion.h(),
						pauseButtonRegion.f(), pauseButtonRegion.g(),
						pauseButtonRegion.d(), pauseButtonRegion.e()));

		menuButton = new MenuButton(this,
				new org.anddev.andengine.opengl.c.e.c(menuRegion.h(),
						menuRegion.f(), menuRegion.g(),
						menuRegion.d(), menuRegion.e()));

		musicToggleButton = new MusicToggleButton(this,
				new org.anddev.andengine.opengl.c.e.c(musicToggleRegion.h(),
						musicToggleRegion.f(), musicToggleRegion.g(),
						musicToggleRegion.d(), musicToggleRegion.e()));

		quitButton = new QuitButton(this,
				new org.anddev.andengine.opengl.c.e.c(quitRegion.h(),
						quitRegion.f(), quitRegion.g(),
						quitRegion.d(), quitRegion.e()));

		pauseScene.a(pauseButton);
		pauseScene.a(menuButton);
		pauseScene.a(musicToggleButton);
		pauseScene.a(quitButton);

		// ---------------      level results scene   ----

		resultsScene = new b_2();

		// failRegions indexes: 0 panel, 1 offers, 2 main menu, 3 next level, 4 star, 5 load level;
		// the hint shop reuses 0 and 4.
		org.anddev.andengine.e.b.a.a.a.a.i nextLevelRegion = failRegions.a(3);
		org.anddev.andengine.e.b.a.a.a.a.i mainMenuRegion = failRegions.a(2);
		org.anddev.andengine.e.b.a.a.a.a.i loadLevelRegion = failRegions.a(5);
		org.anddev.andengine.e.b.a.a.a.a.i starRegion = failRegions.a(4);
		org.anddev.andengine.e.b.a.a.a.a.i resultsPanelRegion = failRegions.a(0);
		org.anddev.andengine.e.b.a.a.a.a.i offersRegion = failRegions.a(1);

		starIcon = new org.anddev.andengine.d.f.d(110, 23, starRegion);

		resultsPanel = new org.anddev.andengine.d.f.d(((1280 - resultsPanelRegion.d()) / 2), (800 - resultsPanelRegion.e()) / 2, resultsPanelRegion);
		resultsPanel.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		resultsPanel.c(1.1f);

		coinsBadgeText = new org.anddev.andengine.d.g.a(38, 90, defaultFont, "", 5);
		coinsBadgeText.c(1.315f);

		menuOffersButton = new MenuOffersButton(this,
				new org.anddev.andengine.opengl.c.e.c
						(offersRegion.h(), offersRegion.f(),
								offersRegion.g(),
								offersRegion.d(), offersRegion.e()));

		nextLevelButton = new NextLevelButton(this,
				new org.anddev.andengine.opengl.c.e.c(nextLevelRegion.h(),
						nextLevelRegion.f(), nextLevelRegion.g(),
						nextLevelRegion.d(), nextLevelRegion.e()));

		loadLevelButton = new LoadLevelButton(this,
				new org.anddev.andengine.opengl.c.e.c(loadLevelRegion.h(),
						loadLevelRegion.f(), loadLevelRegion.g(),
						loadLevelRegion.d(), loadLevelRegion.e()));

		mainMenuButton = new MainMenuButton(this,
				new org.anddev.andengine.opengl.c.e.c(mainMenuRegion.h(),
						mainMenuRegion.f(), mainMenuRegion.g(),
						mainMenuRegion.d(), mainMenuRegion.e()));

		resultsPanel.b(nextLevelButton);
		resultsPanel.b(mainMenuButton);
		resultsPanel.b(loadLevelButton);
		resultsPanel.b(starIcon);
		// The offers button is neither drawn nor registered on the excluded manufacturer.
		if (!Build.MANUFACTURER.equalsIgnoreCase("RIM"))
		{
			resultsPanel.b(menuOffersButton);
			resultsScene.a(menuOffersButton);
		}
		resultsScene.b((c_2) resultsPanel);
		resultsPanel.b(coinsBadgeText);
		resultsScene.a();

		resultsScene.a(nextLevelButton);
		resultsScene.a(mainMenuButton);
		resultsScene.a(loadLevelButton);
		resultsScene.y();

		//---------------------  HINT SHOP SCENE ---------------------//
		org.anddev.andengine.e.b.a.a.a.a.i hintsIconRegion = failRegions.a(4);
		org.anddev.andengine.e.b.a.a.a.a.i shopPanelRegion = failRegions.a(0);
		org.anddev.andengine.e.b.a.a.a.a.i buyFiveHintsRegion = hintRegions.a(4);
		org.anddev.andengine.e.b.a.a.a.a.i buyTenHintsRegion = hintRegions.a(1);
		org.anddev.andengine.e.b.a.a.a.a.i buyTwentyHintsRegion = hintRegions.a(2);
		org.anddev.andengine.e.b.a.a.a.a.i buyThirtyHintsRegion = hintRegions.a(3);
		org.anddev.andengine.e.b.a.a.a.a.i showOffersRegion = hintRegions.a(5);
		org.anddev.andengine.e.b.a.a.a.a.i shopCloseRegion = hintRegions.a(6);

		org.anddev.andengine.d.a.g blinkOut = new org.anddev.andengine.d.a.g(0.2f, org.anddev.andengine.g.a.a.h.a());
		org.anddev.andengine.d.a.f blinkIn = new org.anddev.andengine.d.a.f(0.2f, org.anddev.andengine.g.a.a.h.a());

		org.anddev.andengine.d.a.n blink = new org.anddev.andengine.d.a.n(blinkOut, blinkIn);

		// Only the five-hint button gets the two-step modifier built above.
		fiveHintsButton = new ActionButton(this,
				new org.anddev.andengine.opengl.c.e.c(buyFiveHintsRegion.h(),
						buyFiveHintsRegion.f(), buyFiveHintsRegion.g(),
						buyFiveHintsRegion.d(), buyFiveHintsRegion.e()), blink);

		tenHintsButton = new BuyTenHintsButton(this,
				new org.anddev.andengine.opengl.c.e.c(buyTenHintsRegion.h(),
						buyTenHintsRegion.f(), buyTenHintsRegion.g(),
						buyTenHintsRegion.d(), buyTenHintsRegion.e()));

		twentyHintsButton = new BuyTwentyHintsButton(this,
				new org.anddev.andengine.opengl.c.e.c(buyTwentyHintsRegion.h(),
						buyTwentyHintsRegion.f(), buyTwentyHintsRegion.g(),
						buyTwentyHintsRegion.d(), buyTwentyHintsRegion.e()));

		thirtyHintsButton = new BuyThirtyHintsButton(this,
				new org.anddev.andengine.opengl.c.e.c(buyThirtyHintsRegion.h(),
						buyThirtyHintsRegion.f(), buyThirtyHintsRegion.g(),
						buyThirtyHintsRegion.d(), buyThirtyHintsRegion.e()));

		shopCloseButton = new RestartButton(this, shopCloseRegion);

		showOffersButton = new ShowOffersButton(this, showOffersRegion);

		hintShopScene = new b_2();

		hintShopScene.a();

		hintsIcon = new org.anddev.andengine.d.f.d(85, 23, hintsIconRegion);
		hintsIcon.c(0.7f);
		shopPanel = new org.anddev.andengine.d.f.d((1280 - shopPanelRegion.d()) / 2, (800 - shopPanelRegion.e()) / 2 - 5, shopPanelRegion);

		shopPanel.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		shopPanel.c(1.2f);

		coinsText = new org.anddev.andengine.d.g.a(31, 96, defaultFont, "", org.anddev.andengine.g.f.LEFT, 6);
		coinsText.c(1.32f);
		coinsText.a("" + coins);

		hintShopScene.b((c_2) shopPanel);
		shopPanel.b(hintsIcon);
		shopPanel.b(coinsText);
		shopPanel.b(shopCloseButton);
		shopPanel.b(showOffersButton);
		shopPanel.b(fiveHintsButton);
		shopPanel.b(tenHintsButton);
		shopPanel.b(twentyHintsButton);
		shopPanel.b(thirtyHintsButton);

		hintShopScene.a(showOffersButton);
		hintShopScene.a(shopCloseButton);

		hintShopScene.a(fiveHintsButton);
		hintShopScene.a(tenHintsButton);
		hintShopScene.a(twentyHintsButton);
		hintShopScene.a(thirtyHintsButton);

		hintShopScene.y();

		// The hint box, hint button, menu button, hint touch area and timer panel exist only in
		// hidden-files levels, and the HUD code elsewhere relies on them.
		if (levelType.equalsIgnoreCase("hiddenfiles"))
		{
			hintBoxSprite = new org.anddev.andengine.d.f.d(980, 0, hintBoxRegion);
			hintButton = new HintButtonListener(this, hintButtonRegion);
			menuButtonSprite = new MenuButtonListener(this, menuButtonRegion);
			// The hint touch area takes the hint box width and the menu button height.
			hintTouchArea = new HintTouchArea(this, hintBoxSprite.b(), menuButtonSprite.c());
			hintTouchArea.a(1.f, 0.0f, 0.0f, 0.0f);
			hintBoxSprite.b(hintTouchArea);
			// The timer panel sits 12 left of the menu button and 50 above its bottom edge.
			timerPanel = new org.anddev.andengine.d.f.d(((menuButtonSprite.f()
					- 12)), (menuButtonSprite.g() + menuButtonSprite.c() - 50), timerRegion);
		}

		mainScene.a(this);
		setupScene();

		return mainScene;
	}

	@Override
	public final void l() {
		// Music restarts only if no overlay left gamePaused set; onResume calls this.
		if (!gamePaused)
		{
			gamePaused = false;
			if (music != null && MenuActivity.soundEnabled)
				music.g();
		}
		super.l();
	}

	@Override
	public final void m() {
		if (music != null && MenuActivity.soundEnabled)
			music.h();
		// onPause calls this; it opens the pause menu automatically once a level is loaded,
		// interaction is allowed, the menu exists and nothing is open yet.
		if (levelXmlLoaded && interactive && pauseMenuSprite != null && !gamePaused)
		{
			openPauseMenu();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The activity is kept in landscape after any configuration change.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The level and sound setting are saved so that b() can resume this level on the next
		// start.
		GameCache.getInstance().dataSaver.putInt("level", levelNumber);
		GameCache.getInstance().dataSaver.putBoolean("sound", MenuActivity.soundEnabled);
		GameCache.getInstance().dataSaver.commit();

		com.flurry.android.FlurryAgent.onEndSession(this);
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {

		boolean consumed = true;

		// The menu key opens the pause menu when aX.c() reports neither c_() nor v(). It closes
		// the menu when both are true and mainScene.w() is the pause scene.
		if (pKeyCode == KeyEvent.KEYCODE_MENU && pEvent.getAction() == KeyEvent.ACTION_DOWN) {

			if (!aX.c().c_())
			{
				if (!aX.c().v())
					openPauseMenu();
			}
			else if (aX.c().v() && mainScene.w() == pauseScene)
			{
				closePauseMenu();
			}
		} else if (pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN)
		{
			// The back key opens the pause menu when aX.c().v() is false; otherwise it closes
			// whichever of the pause menu and the hint shop mainScene.w() returns. Both keys are
			// always consumed.
			if (!aX.c().v())
				openPauseMenu();
			else if (mainScene.w() == pauseScene)
			{
				closePauseMenu();
			}
			else if (mainScene.w() == hintShopScene)
			{
				closeHintShop();
			}
		} else
		{
			consumed = super.onKeyDown(pKeyCode, pEvent);
		}
		return consumed;
	}

	@Override
	protected void onPause() {
		System.out.println("ON PAUSE METODU");

		if (music != null && MenuActivity.soundEnabled)
			music.h();

		// m() also stops the music, then may open the pause menu before the activity pauses.
		m();

		super.onPause();
	}

	@Override
	protected void onResume() {
		System.out.println("ON RESUME METODU");

		if (music != null && MenuActivity.soundEnabled)
			music.g();

		// The virtual goods callback is registered again before l() restarts the music.
		com.tapjoy.at.a();
		com.tapjoy.at.a(virtualGoodsCallback);
		l();

		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();

		virtualGoodsCallback = new ActivityBoundCallback(this);
		coinListener = new CoinListener(this);
		// The coin balance is reloaded from storage each time the activity starts, before both
		// callbacks are registered.
		coins = GameCache.getInstance().dataSaver.getInt("COIN");

		com.tapjoy.at.a();
		com.tapjoy.at.a(coinListener);
		com.tapjoy.at.a();
		com.tapjoy.at.a(virtualGoodsCallback);
	}

	@Override
	protected void onStop() {
		super.onStop();

		com.flurry.android.FlurryAgent.onEndSession(this);
	}
}
