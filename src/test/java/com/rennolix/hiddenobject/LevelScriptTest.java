/*
 * Each test parses scripts.xml with its quoted normal type replaced by the type under test and
 * starts level 1. It then taps scripted objects through the view as a player would and checks what
 * their commands did to the scene, the touch areas, the text layout and the statics. The helpers
 * use the game field that start sets, so start must come first; shapes are looked up by key in
 * GameCache's objects map.
 */
package com.rennolix.hiddenobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.rennolix.hiddenobject.Play.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import javax.xml.parsers.SAXParserFactory;

import org.anddev.andengine.d.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the script level in scripts.xml (level number 1, so its art comes from level2/) and taps
 * its objects: each tap runs the object's InteractionActionQueue and so its commands.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelScriptTest {
	private GameActivity game;

	private void start(String type) throws Exception {
		start(type, true);
	}

	/** A new game, or a game continued as the menu's Continue leaves it. */
	private void start(String type, boolean newGame) throws Exception {
		Robolectric.buildActivity(MenuActivity.class).setup();
		MenuActivity.isNewGame = newGame;
		GameActivity.levelChosenInGame = false;
		MenuActivity.soundEnabled = true;
		GameActivity.levelNumber = 1;
		// Reads the whole resource in one piece: the \A delimiter matches only at the start of
		// input, so next() returns everything.
		String xml = new Scanner(getClass().getResourceAsStream("scripts.xml"), "UTF-8").useDelimiter("\\A").next();
		SAXParserFactory.newInstance().newSAXParser().parse(
				new ByteArrayInputStream(xml.replace("\"normal\"", "\"" + type + "\"").getBytes(StandardCharsets.UTF_8)), new LevelXmlParser());
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		game.levelXmlLoaded = true;
		idle(5);
		assertSame(game.mainScene, game.n().c());
	}

	private static HiddenItem item(String key) {
		return (HiddenItem) GameCache.getInstance().objects.get(key);
	}

	/** The object's sprite, or its touch area when it has no image. */
	private static c_2 shape(String key) {
		return item(key).getSprite() != null ? item(key).getSprite() : ((GameItemBase) item(key)).getTouchArea();
	}

	private boolean registered(String key) {
		return game.mainScene.getTouchAreas().contains(shape(key));
	}

	private void tapAt(float x, float y) {
		// Converts a camera-free scene point to the spot on screen. With the camera centred at
		// 900,400, a point at 1000,450 is tapped at 740,450.
		Play.tap(game, x - game.camera.getCenterX() + 640, y - game.camera.getCenterY() + 400);
		idle(0.1);
	}

	private void tap(String key) {
		c_2 s = shape(key);
		float x = s.f() + s.b() / 2, y = s.g() + s.c() / 2;
		// Adds f() and g() of each link in the e() chain up to null. A shape whose e() is another
		// shape, as each splash item's e() is box, is therefore offset by that whole chain.
		for (c_2 p = s.e(); p != null; p = p.e()) {
			x += p.f();
			y += p.g();
		}
		tapAt(x, y);
	}

	/** The visible words of the TextLayout. */
	private String text() {
		StringBuilder sb = new StringBuilder();
		// Only words that pass the b_() check and have an e() count; their a() values are joined
		// with single spaces, so no words gives an empty string.
		if (game.textLayout.wordSprites != null)
			for (org.anddev.andengine.d.g.a word : game.textLayout.wordSprites)
				if (word.b_() && word.e() != null)
					sb.append(sb.length() == 0 ? "" : " ").append(word.a());
		return sb.toString();
	}

	@Test
	public void splashOpensWithItsItemsPastAMissingIdAndATapOutsideClosesIt() throws Exception {
		start("normal");
		tap("opener");
		assertEquals("box", GameActivity.currentSplash);
		assertSame(game.mainScene, shape("box").e());
		assertSame(shape("box"), shape("gem").e());
		assertSame(shape("box"), shape("note").e());
		assertTrue(registered("gem") && registered("note") && game.dimOverlay.b_());
		assertEquals("Inside the box", text());
		tap("gem");
		assertNull(shape("gem").e());
		// Tapping box itself keeps the splash open. Only the tap at 640,100, outside it, closes
		// the splash and takes box and note off the scene and out of the touch areas.
		tap("box");
		assertEquals("box", GameActivity.currentSplash);
		tapAt(640, 100);
		assertNull(GameActivity.currentSplash);
		assertNull(shape("box").e());
		assertFalse(registered("box") || registered("note") || item("note").isVisible());
	}

	@Test
	public void speedrunSplashShowsOnlyTheSelectedItem() throws Exception {
		start("speedrun");
		tap("opener");
		assertTrue(registered("note"));
		assertFalse(registered("gem") || item("gem").isVisible());
	}

	@Test
	public void inventoryAddRemoveAndPair() throws Exception {
		start("normal");
		tap("pen");
		assertTrue(((GameItem) item("key")).inventoryItem && ((GameItem) item("pen")).inventoryItem);
		assertNull(shape("key").e());
		assertFalse(registered("key"));
		// Tapping ring takes it off the scene, sets its shape's f() to 1500 and leaves hiddenCount
		// at -1. Tapping cup then takes saucer with it, and the count falls by two more to -3.
		tap("ring");
		assertNull(shape("ring").e());
		assertEquals(1500f, shape("ring").f(), 0);
		assertEquals(-1, game.hiddenCount);
		tap("cup");
		assertNull(shape("cup").e());
		assertNull(shape("saucer").e());
		assertEquals(-3, game.hiddenCount);
	}

	@Test
	public void activateDeactivateAndFade() throws Exception {
		start("normal");
		assertNull(shape("ghost").e());
		tap("lamp");
		assertSame(game.sceneRoot, shape("ghost").e());
		assertTrue(registered("ghost") && item("ghost").isVisible());
		tap("ghost");
		// Tapping ghost, then vase, hides ghost at once and starts vase fading; after 1.5 s both
		// are detached and unregistered.
		tap("vase");
		assertFalse(item("ghost").isVisible());
		assertTrue(shape("vase").getAlpha() < 1);
		idle(1.5);
		assertNull(shape("ghost").e());
		assertNull(shape("vase").e());
		assertFalse(registered("ghost") || registered("vase"));
		tap("dust");
		assertEquals("Dust", text());
		assertFalse(registered("dust"));
	}

	@Test
	public void textIsSetWrappedAtTheNewlineTokenAndFades() throws Exception {
		start("normal");
		tap("sign");
		assertEquals("Hello there \n friend", text());
		org.anddev.andengine.d.g.a[] words = game.textLayout.wordSprites;
		// The words are Hello, there, the newline token and friend, so words[3] is friend, set on
		// a later line with a greater g() than words[0].
		assertTrue(words[3].g() > words[0].g());
		idle(4.5);
		assertTrue(words[0].getAlpha() < 1);
		idle(1);
		assertEquals("", text());
		tap("mix");
		assertEquals("Mixed", text());
	}

	@Test
	public void soundPlaysOnEachTap() throws Exception {
		start("normal");
		tap("bell");
		tap("bell");
		assertEquals(2, item("bell").getSound().getPlayCount());
	}

	@Test
	public void separatedActionRunsOnlyForTheSelectedItemAndKeepsItsText() throws Exception {
		start("normal");
		// With nothing selected the door only says Locked, and with ring selected its separated
		// action does not run. Only key completes it, shows Unlocked and locks the text layout.
		tap("door");
		assertEquals("Locked", text());
		game.selectedObjectName = "ring";
		tap("door");
		assertFalse(((GameItem) item("door")).isCompleted());
		game.selectedObjectName = "key";
		tap("door");
		assertEquals("Unlocked", text());
		assertTrue(game.textLayoutLocked && ((GameItem) item("door")).isCompleted());
		// an action bound with no separator runs as one with a blank separator
		((HiddenItem) item("bell")).listener.onBind(new Command(item("bell"), "SETTEXT", "Rung", null));
		tap("bell");
		assertEquals("Rung", text());
	}

	/** The level that the started game activity loads, after Continue with the script level saved. */
	private int levelAfterTapping(String key) throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("hiddenobject", 0).edit().putInt("level", 1).commit();
		start("normal", false);
		tap(key);
		if (key.equals("reel"))
			assertSame(game.sceneRoot, item("still").getSprite().e());
		idle(4);
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		// The started activity is created from its intent and destroyed at once, so the static
		// level number returned is the one it was sent to load.
		Robolectric.buildActivity(GameActivity.class, next).create().destroy();
		return GameActivity.levelNumber;
	}

	@Test
	public void restartLoadAndEnd() throws Exception {
		// redo reloads level 1, warp loads level 4, and exit and fin both move on to level 2.
		assertEquals(1, levelAfterTapping("redo"));
		assertEquals(4, levelAfterTapping("warp"));
		assertEquals(2, levelAfterTapping("exit"));
		assertEquals(2, levelAfterTapping("fin"));
		// the frame is the level's last object, so once its time is up the level ends
		assertEquals(2, levelAfterTapping("reel"));
	}

	@Test
	public void textLayoutWrapsAtTheBoxEdgeAndAlignsRight() throws Exception {
		start("normal");
		TextLayout layout = game.textLayout;
		org.anddev.andengine.opengl.b.a font = layout.font;
		// One pixel wider than aa bb, so the first two words share a line. cc wraps to the next
		// line, one font.b() lower and at the same f() as aa.
		int width = font.a("aa bb") + 1;
		layout.layoutText("aa bb cc", font, width, 150, 0);
		org.anddev.andengine.d.g.a[] words = layout.wordSprites;
		assertEquals(words[0].g(), words[1].g(), 0);
		assertEquals(words[0].g() + font.b(), words[2].g(), 0);
		assertEquals(words[0].f(), words[2].f(), 0);
		// With alignment 2, each line's last word ends at 300 plus the width, whether the line
		// holds aa bb or cc alone.
		layout.layoutText("aa bb cc", font, width, 150, 2);
		words = layout.wordSprites;
		assertEquals(300 + width, words[1].f() + font.a("bb"), 0);
		assertEquals(300 + width, words[2].f() + font.a("cc"), 0);
	}
}
