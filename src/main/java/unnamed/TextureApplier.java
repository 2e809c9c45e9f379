package unnamed;

/**
 * Makes a texture the colour that the next fills draw with.
 */
public final class TextureApplier
{
	public static void apply(Graphics g, TextureSource texture)
	{
		g.setColor(texture.getColor());
	}
}
