/*
 * Makes a TileCell for a grid position; TileGrid passes its width and tile sizes.
 */
package unnamed;

public interface TileCellFactory
{
	public TileCell create(int x, int y, int parentWidth, int tileWidth, int tileHeight);
}
