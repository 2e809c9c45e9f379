package unnamed;

/**
 * A layer of a tile map, made with its id, name, tile indices and textures; what its users read
 * is the map it belongs to.
 */
public class MapLayer
{
	private final TileMap map;

	/**
	 * Only the map is kept; the id, name, indices and textures are not stored here.
	 */
	public MapLayer(Integer id, String name, int[] indices, TileMap map, TextureSource style, TextureSource styleSelected)
	{
		this.map = map;
	}

	public final TileMap getTileMap()
	{
		return map;
	}
}
