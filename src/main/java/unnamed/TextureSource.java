package unnamed;

/**
 * A named colour that screens and sprites are drawn in, with the font its text uses.
 */
public final class TextureSource
{
	private final String name;
	private final int color;

	public TextureSource(String name, int color)
	{
		this.name = name;
		this.color = color;
	}

	/** The colour as 0xAARRGGBB. */
	public final int getColor()
	{
		return color;
	}

	/** The colour's name, which also names the images drawn in it. */
	public final String getName()
	{
		return name;
	}

	public final Font getFont()
	{
		return Font.getDefault();
	}

	public final FontInfo getFontInfo()
	{
		return FontInfo.getInstance();
	}
}
