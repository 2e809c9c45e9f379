package unnamed;

/**
 * The bar along the right edge of a scrolled screen.
 */
public final class Scrollbar
{
	private static final int WIDTH = 4;

	public static int width()
	{
		return WIDTH;
	}

	/** Draws the bar down the clip's right edge and returns its width. */
	public final int paint(Graphics g)
	{
		// Opaque mid grey: alpha 0xFF and each colour channel 0x80.
		g.setColor(0xFF808080);
		g.fillRect(g.getClipWidth() - WIDTH, 0, WIDTH, g.getClipHeight());
		return WIDTH;
	}
}
