/*
 * Holds a level's values exactly as given to the constructor and never changes them. Each getter
 * returns the same reference it was given, so the level shares its options and colours with
 * whoever built it.
 */
package unnamed;

/**
 * What a level is: its number, its name, its options and its two colours.
 */
public final class LevelInfo
{
	private final Integer id;
	private final String name;
	private final LevelOptions options;
	private final TextureSource color;
	private final TextureSource accentColor;

	public LevelInfo(Integer id, String name, LevelOptions options, TextureSource color, TextureSource accentColor)
	{
		this.id = id;
		this.name = name;
		this.options = options;
		this.color = color;
		this.accentColor = accentColor;
	}

	public final Integer getId()
	{
		return id;
	}

	public final String getName()
	{
		return name;
	}

	public final LevelOptions getOptions()
	{
		return options;
	}

	public final TextureSource getColor()
	{
		return color;
	}

	public final TextureSource getAccentColor()
	{
		return accentColor;
	}
}
