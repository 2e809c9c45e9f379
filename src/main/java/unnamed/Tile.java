package unnamed;

/**
 * A {@link Tile} is a {@link MapLayer} composed of {@link TileCell}.
 */
public class Tile extends MapLayer implements TileLayer
{
	// Tile Specific Cell Type and Grid
	private final TileCellFactory tileSet;
	private final TileGrid tiles;

	public Tile(Integer id, String name, int[] indices, TileMap map,
			 TextureSource style, TextureSource styleSelected,TileCellFactory tileSet)
	{
		// The tileSet must be set before the grid is built, since the grid reads it.
		super(id, name, indices, map, style, styleSelected);

		// Store the assigned tileSet
		this.tileSet = tileSet;

		// Initialize tile grid
		this.tiles = TileGridFactory.create(this);
	}
	
	public final TileGrid getTiles()
	{
		return this.tiles;
	}
	
	/** Tile Search Code. */
	public final TileCell getTileAt(int x, int y)
	{			
		TileMap tileMap = getTileMap();
		
		// x is divided by the tile width and y by the tile height; getCell takes the column first.
		int row = Math.max(0, y / tileMap.getTileHeight());
		// A coordinate left of or above the map is taken as the first column or row.
		int col = Math.max(0, x / tileMap.getTileWidth());
		
		return this.tiles.getCell(col, row);
	}
	
	public final TileCellFactory getTileSet()
	{
		return this.tileSet;
	}

}
