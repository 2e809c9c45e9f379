package unnamed;

/**
 * A layer of a tile map: its id and name, the tile indices it is made of, and the textures of its
 * tiles, plain and selected.
 */
public class MapLayer
{
	private final Integer id;
	private final String name;
	private final int[] indices;
	private final TileMap map;
	private final TextureSource style;
	private final TextureSource styleSelected;

	public MapLayer(Integer id, String name, int[] indices, TileMap map, TextureSource style, TextureSource styleSelected)
	{
		this.id = id;
		this.name = name;
		this.indices = indices;
		this.map = map;
		this.style = style;
		this.styleSelected = styleSelected;
	}

	public final TileMap getTileMap()
	{
		return map;
	}
}
