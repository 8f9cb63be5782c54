package com.rennolix.hiddenobject;

/**
 * Level settings. Name and word are lowercased, except that the two-argument constructor keeps the
 * word as given.
 */
public final class LevelData {
	private String word;
	private int length;
	private String name;
	private int score;
	private String[] options;
	private String displayName;
	private int difficulty;

	public LevelData( String name, String word )
	{
		this.name = name.toLowerCase();
		this.word = word;
	}

	public LevelData( String name, String word, int length )
	{
		this.name = name.toLowerCase();
		this.word = word.toLowerCase();
		this.length = length;
	}

	public LevelData( String name, String word, int length, int difficulty )
	{
		this.name = name.toLowerCase();
		this.word = word.toLowerCase();
		this.length = length;
		this.difficulty = difficulty;
	}

	public LevelData( String name, String word, int length, int difficulty,
			String[] options )
	{
		this.name = name.toLowerCase();
		this.word = word.toLowerCase();
		this.length = length;
		this.difficulty = difficulty;
		this.options = options;
	}

	public final int getLength()
	{
		return length;
	}

	public final void setScore( int score )
	{
		this.score = score;
	}

	public final void setDisplayName( String displayName )
	{
		this.displayName = displayName;
	}

	public final String getWord()
	{
		return word;
	}

	/**
	 * Returns displayName, not name, and stays null until setDisplayName is called.
	 */
	public final String getName()
	{
		return this.displayName;
	}

	public final int getScore()
	{
		return this.score;
	}
}
