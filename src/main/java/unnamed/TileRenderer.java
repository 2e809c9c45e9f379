package unnamed;

/**
 * Covers the whole display with a tile texture, under everything drawn after it.
 */
public final class TileRenderer extends Layer
{
	private TextureSource tile;

	TileRenderer(TextureSource tile)
	{
		this.tile = tile;
	}

	/** Covers the display with tile from now on. */
	public final void resize(TextureSource tile)
	{
		this.tile = tile;
	}

	public final void paint(Graphics g)
	{
		// Fills the whole display on every paint, so it must be drawn before anything else.
		DisplayInfo display = DisplayInfo.getInstance();
		TextureApplier.apply(g, tile);
		g.fillRect(0, 0, display.getWidth(), display.getHeight());
	}
}
