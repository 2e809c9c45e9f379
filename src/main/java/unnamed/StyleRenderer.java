package unnamed;

/**
 * Sets a Graphics to draw in a style's colour.
 */
public final class StyleRenderer
{
	public static void apply(Graphics g, TextureSource style)
	{
		g.setColor(style.getColor());
	}
}
