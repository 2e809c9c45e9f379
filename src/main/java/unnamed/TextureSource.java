package unnamed;

/**
 * A named colour that screens and sprites are drawn in, with the font its text uses; as the
 * background of touch buttons, it covers a number of rows of their cells.
 */
public final class TextureSource
{
	private final String name;
	private final int color;
	private final int cellCount;

	public TextureSource(String name, int color)
	{
		// A plain colour covers one row of cells.
		this(name, color, 1);
	}

	public TextureSource(String name, int color, int cellCount)
	{
		this.name = name;
		this.color = color;
		this.cellCount = cellCount;
	}

	/**
	 * The rows of touch button cells it covers when used as their background.
	 */
	public final int getCellCount()
	{
		return cellCount;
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
		// Every texture uses the default font.
		return Font.getDefault();
	}

	public final FontInfo getFontInfo()
	{
		return FontInfo.getInstance();
	}
}
