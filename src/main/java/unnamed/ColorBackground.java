package unnamed;

/**
 * A layer that fills the screen with one colour.
 */
public final class ColorBackground extends Layer
{
	private final TextureSource color;

	private ColorBackground(TextureSource color)
	{
		this.color = color;
	}

	public static Layer forColor(TextureSource color)
	{
		return new ColorBackground(color);
	}

	public final void paint(Graphics g)
	{
		DisplayInfo display = DisplayInfo.getInstance();
		TextureApplier.apply(g, color);
		g.fillRect(0, 0, display.getWidth(), display.getHeight());
	}
}
