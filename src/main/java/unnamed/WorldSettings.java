/*
 * Fixed world dimensions set in the constructor, with getWorldWidth exposing the width.
 */
package unnamed;

public final class WorldSettings
{
	public final int getWorldWidth() {
		return worldWidth;
	}
	private final int worldWidth;
	private final int tileWidth;
	private final int tileHeight;
	private final int marginX;
	private final int marginY;
	public WorldSettings()
	{
		worldWidth = 2_800;
		tileWidth = 60;
		tileHeight = 60;
		marginX = 30;
		marginY = 30;
	}
}
