/*
 * Eagerly created singleton that holds the shared game tables and the preference saver, reached
 * through getInstance().
 */
package com.rennolix.hiddenobject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public final class GameCache {
	private static final GameCache instance = new GameCache();

	Hashtable objectsById;

	Hashtable objects;

	Hashtable levelData;

	ArrayList objectKeys;
	ArrayList sceneNames;

	Vector storyTexts;
	/**
	 * Starts null; the private constructor does not set it.
	 */
	com.app.support.PrefsWrapper dataSaver;

	// //
	// constructor
	// //
	private GameCache() {
	}

	// //
	// static
	// //
	public static GameCache getInstance() {
		// Same instance on every call, created when the class loads.
		return GameCache.instance;
	}
}
