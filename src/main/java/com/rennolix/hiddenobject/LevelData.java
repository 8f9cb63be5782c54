/*
 * Settings for one level, looked up in GameCache.levelData by level key. Name, type, target count,
 * difficulty and options are set only through the constructors. Object count and last object key
 * are filled in later through setters. RevealRunnable uses the target count to limit unlocking,
 * and HintTouchArea uses the last object key to stop its search.
 */
package com.rennolix.hiddenobject;

/**
 * Level settings. Name and type are lowercased, except that the two-argument constructor keeps the
 * type as given.
 */
public final class LevelData {
	private String type;
	private int targetCount;
	private String name;
	private int objectCount;
	private String[] options;
	private String lastObjectKey;
	private int difficulty;

	public LevelData( String name, String type )
	{
		this.name = name.toLowerCase();
		// With this constructor targetCount and difficulty stay 0. RevealRunnable's check then
		// becomes index < -3, which never unlocks anything.
		this.type = type;
	}

	public LevelData( String name, String type, int targetCount )
	{
		this.name = name.toLowerCase();
		this.type = type.toLowerCase();
		this.targetCount = targetCount;
	}

	public LevelData( String name, String type, int targetCount, int difficulty )
	{
		this.name = name.toLowerCase();
		this.type = type.toLowerCase();
		this.targetCount = targetCount;
		this.difficulty = difficulty;
	}

	public LevelData( String name, String type, int targetCount, int difficulty,
			String[] options )
	{
		this.name = name.toLowerCase();
		this.type = type.toLowerCase();
		this.targetCount = targetCount;
		this.difficulty = difficulty;
		// The caller's array reference is kept as is.
		this.options = options;
	}

	public final int getTargetCount()
	{
		return targetCount;
	}

	public final void setObjectCount( int objectCount )
	{
		this.objectCount = objectCount;
	}

	public final void setLastObjectKey( String lastObjectKey )
	{
		this.lastObjectKey = lastObjectKey;
	}

	public final String getType()
	{
		return type;
	}

	/**
	 * Returns lastObjectKey, not name, and stays null until setLastObjectKey is called.
	 */
	public final String getLastObjectKey()
	{
		// While this is null, HintTouchArea's item.getKey().equals(...) is false for every key.
		// Its search then stops only on a matching item or at the end of the key list.
		return this.lastObjectKey;
	}

	public final int getObjectCount()
	{
		return this.objectCount;
	}
}
