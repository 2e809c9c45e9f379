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
		
		// x is divided by map height and y by map width, and row and col are passed to getCell as
		// x and y.
		int row = Math.abs(x / tileMap.getMapHeight());
		// Math.abs maps negative coordinates onto positive cells.
		int col = Math.abs(y / tileMap.getMapWidth());
		
		return this.tiles.getCell(row, col);
	}
	
	public final TileCellFactory getTileSet()
	{
		return this.tileSet;
	}

}
