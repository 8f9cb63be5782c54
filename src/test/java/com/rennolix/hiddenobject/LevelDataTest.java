/*
 * Starts three levels, one of each type, through load. load sets the static new-game flag and
 * level number, builds a GameActivity and runs the clock five seconds so that mainScene has
 * replaced the loading scene. Each type's own checks then run.
 */
package com.rennolix.hiddenobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A level of each type loads from the shipped data, through the loading scene to its game scene.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelDataTest {
	private static GameActivity load(final int levelNumber) {
		MenuActivity.isNewGame = true;
		GameActivity.levelNumber = levelNumber;
		final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		Play.idle(5);
		assertSame(game.mainScene, game.n().c());
		return game;
	}

	@Test
	public void oneLevelOfEachTypeLoads() {
		Play.launch();
		// Level 4 is a story level: its type reads normal and its storyText's e() is sceneRoot.
		final GameActivity story = load(4);
		assertEquals("normal", story.levelType);
		assertSame(story.sceneRoot, story.storyText.e());

		final GameActivity hidden = load(3);
		assertEquals("hiddenfiles", hidden.levelType);
		assertEquals(5, hidden.objectLabels.length);
		assertEquals(8, hidden.sceneRoot.m() - 2);

		final GameActivity cinematic = load(28);
		assertEquals("cinematic", cinematic.levelType);
		assertTrue(cinematic.sceneRoot.a(0) instanceof GameObjectSprite);
	}
}
