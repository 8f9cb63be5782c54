/*
 * Drives levels from the program's own start through Play, which taps the view in 1280x800 scene
 * coordinates and runs the main looper's clock. The static level number and new-game flag carry a
 * game from one activity to the next, so some tests set them before building a GameActivity. Saves
 * go through GameCache's dataSaver under the key level. The last two tests call the level parser
 * and the split helper directly.
 */
package com.rennolix.hiddenobject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Level loading, story and cinematic levels, progression and saves, from the program's own start.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelFlowTest {
	@Test
	public void newGameLoadsLevelZeroThroughTheLoadingScene() throws Exception {
		final MenuActivity menu = Play.launch();
		Play.tap(menu, 640, Play.SOUND_Y);
		assertTrue(MenuActivity.soundEnabled);
		Play.tap(menu, 640, Play.NEW_GAME_Y);
		final GameActivity game = Play.next(menu);
		// After one second the loading bar sprite is still a(0) of the shown scene; four more
		// seconds carry the game past loading.
		Play.idle(1);
		assertSame(game.loadingBarSprite, game.n().c().a(0));
		Play.idle(4);
		assertEquals(0, GameActivity.levelNumber);
		// Level number 0 loads the key level1, so keys count from one.
		assertEquals("level1", game.levelKey);
		assertSame(game.mainScene, game.n().c());
		assertTrue(game.music.e());
		assertEquals("Sounds/music.wav", game.music.getPath());
	}

	@Test
	public void storyTapEndsTheLevelAndStartsTheNext() throws Exception {
		final GameActivity game = Play.startGame(Play.launch(), Play.NEW_GAME_Y);
		assertEquals(GameCache.getInstance().storyTexts.get(0), game.storyText.getText());
		// A tap at 640,400, the middle of the scene, ends a story level. Half a second later
		// sceneRoot is fading, and two more seconds finish the activity once it has started the
		// next one.
		Play.tap(game, 640, 400);
		Play.idle(0.5);
		assertTrue(game.sceneRoot.getAlpha() < 1);
		Play.idle(2);
		assertTrue(game.isFinishing());
		final GameActivity next = Play.next(game);
		Play.idle(5);
		assertEquals(1, GameActivity.levelNumber);
		assertEquals("hiddenfiles", next.levelType);
	}

	@Test
	public void cinematicShowsEachFrameForItsWeightThenEnds() throws Exception {
		Play.launch();
		MenuActivity.isNewGame = true;
		GameActivity.levelNumber = 28;
		final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		// The waits add up: m() is 2 at 2.5 s, 3 at 5.5 s and 4 at 8.5 s. The activity is still
		// running until 13.5 s, when it has finished and moved the level on to 29.
		Play.idle(2.5);
		assertEquals(2, game.sceneRoot.m());
		assertTrue(game.sceneRoot.getAlpha() < 1);
		Play.idle(3);
		assertEquals(3, game.sceneRoot.m());
		Play.idle(3);
		assertEquals(4, game.sceneRoot.m());
		assertFalse(game.isFinishing());
		Play.idle(5);
		assertTrue(game.isFinishing());
		assertEquals(29, GameActivity.levelNumber);
	}

	@Test
	public void lastLevelReturnsToMenuAndContinuePicksTheSaveUp() throws Exception {
		final MenuActivity menu = Play.launch();
		MenuActivity.isNewGame = true;
		GameActivity.levelNumber = 36;
		final ActivityController<GameActivity> last = Robolectric.buildActivity(GameActivity.class).setup();
		Play.idle(5);
		Play.tap(last.get(), 640, 400);
		Play.idle(3);
		assertEquals(MenuActivity.class.getName(), shadowOf(last.get()).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, GameActivity.levelNumber);
		assertEquals(0, GameCache.getInstance().dataSaver.getInt("level"));

		// Destroying the activity writes the static level number, set to 5 here, into the save.
		// Resetting the static to 0 shows that Continue reads the save back rather than the
		// static.
		GameActivity.levelNumber = 5;
		last.pause().stop().destroy();
		assertEquals(5, GameCache.getInstance().dataSaver.getInt("level"));
		GameActivity.levelNumber = 0;
		Play.startGame(menu, Play.CONTINUE_Y);
		assertEquals(5, GameActivity.levelNumber);
		Play.startGame(menu, Play.NEW_GAME_Y);
		assertEquals(0, GameActivity.levelNumber);
	}

	@Test
	public void loadLevelTearsDownAndRestartReloads() throws Exception {
		final GameActivity game = Play.startGame(Play.launch(), Play.NEW_GAME_Y);
		final org.anddev.andengine.opengl.c.a.a.c atlas = game.backgroundAtlas;
		assertTrue(game.n().h().isLoaded(atlas));
		// LOADLEVEL 3 unloads the background atlas within 0.1 s, empties mainScene and starts a
		// new GameActivity for level 3.
		new Command(null, "LOADLEVEL", "3").execute();
		Play.idle(0.1);
		assertFalse(game.n().h().isLoaded(atlas));
		assertEquals(0, game.mainScene.m());
		assertEquals(3, GameActivity.levelNumber);
		assertEquals(GameActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity takes the intent off Robolectric's queue, so this check passes
		// only if RESTARTLEVEL started a second GameActivity.
		new Command(null, "RESTARTLEVEL", null).execute();
		assertEquals(3, GameActivity.levelNumber);
		assertEquals(GameActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void parserCountsSceneAttributesAndObjects() throws Exception {
		final String xml = "<level><scene name='A' type='HiddenFiles' length='4' difficulty='2' options='x|y'><scene_objects>"
				+ "<game_object name='A_background' key='B' type='background'/>"
				+ "<game_object name='One' key='One' type='gameitem'/><game_object name='Two' key='Two' type='gameitem'/>"
				+ "</scene_objects></scene><scene name='B' type='Normal'/></level>";
		SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(xml.getBytes()), new LevelXmlParser());
		final LevelData a = (LevelData) GameCache.getInstance().levelData.get("a");
		assertEquals("hiddenfiles", a.getType());
		assertEquals(4, a.getTargetCount());
		// Three game_object elements give a count of 2 because the one typed background is not
		// counted; names and keys come out in lower case.
		assertEquals(2, a.getObjectCount());
		assertEquals("two", a.getLastObjectKey());
		final LevelData b = (LevelData) GameCache.getInstance().levelData.get("b");
		assertEquals("Normal", b.getType());
		assertEquals("a", GameCache.getInstance().sceneNames.get(0));
	}

	@Test
	public void splitListSplitsOnTheLiteralSeparator() {
		// The dot stays inside a.b, so the separator is matched literally, and the trailing empty
		// piece is dropped; an empty input still gives one empty string.
		assertArrayEquals(new String[] { "a.b", "c" }, LevelXmlParser.splitList("a.b|c|", "|"));
		assertArrayEquals(new String[] { "" }, LevelXmlParser.splitList("", "|"));
	}
}
