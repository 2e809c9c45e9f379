package unnamed;

/**
 * Makes the renderer that covers the display with a tile texture.
 */
public final class TileRendererFactory
{
	public static TileRenderer create(TextureSource tile)
	{
		// A new renderer on each call; nothing is shared.
		return new TileRenderer(tile);
	}
}
