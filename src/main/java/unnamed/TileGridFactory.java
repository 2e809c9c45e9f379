/*
 * Creates a new TileGrid per call; Tile's constructor uses it.
 */
package unnamed;

public final class TileGridFactory
{
	public static TileGrid create(Tile parent)
	{
		return new TileGrid(parent);
	}
}
