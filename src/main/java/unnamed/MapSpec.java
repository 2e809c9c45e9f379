package unnamed;

/**
 * What a map is made of: its grid of tile numbers, the size of its tiles and the margin between
 * them in their image, its texture, and the same for its small version.
 */
public interface MapSpec
{
	int[][] getTiles();

	int getTileWidth();

	int getTileHeight();

	int getMargin();

	Integer getTextureId();

	/**
	 * The alt values are the tile size and margin of the small version.
	 */
	int getAltTileWidth();

	int getAltTileHeight();

	int getAltMargin();
}
