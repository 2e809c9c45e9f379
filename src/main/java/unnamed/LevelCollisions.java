package unnamed;

/**
 * Makes the cells of a level's tile grid, each the place of a tile on the map.
 */
public final class LevelCollisions implements TileCellFactory
{
	@Override
	public final TileCell create(int x, int y, int parentWidth, int tileWidth, int tileHeight)
	{
		// A new cell on each call; the arguments pass through unchanged.
		return new TileCell(x, y, parentWidth, tileWidth, tileHeight);
	}
}
