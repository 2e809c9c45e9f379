package unnamed;

/**
 * Makes a texture the colour that the next fills and strings draw with.
 */
public final class TextureApplier
{
	private static final TextureApplier instance = new TextureApplier();

	public static TextureApplier getInstance()
	{
		return instance;
	}

	/**
	 * Only the colour is set; the font stays as it was.
	 */
	public static void apply(Graphics g, TextureSource texture)
	{
		g.setColor(texture.getColor());
	}
}
