/*
 * Builds grid-backed tile maps from a spec. The grid's column count comes from the first tile row,
 * and its row count from the number of rows, so the tile array needs at least one row.
 */
package unnamed;

public class TileMapFactory implements MapFactory {
	@Override
	final public TileMap create(MapSpec spec)
	{
		TileMapSettings settings = new TileMapSettings();
		TileData grid = new TileData(spec.getTiles()[0].length,
		    spec.getTiles().length, spec.getTileWidth(), spec.getTileHeight(),
		    spec.getMargin());
		TileMap map = new GridTileMap(spec.getTextureId(),
		    grid, spec.getTiles());
		map.loadTiles(spec.getTiles());
		return map;
	}
	@Override
	final public TileMap createWithId(MapSpec spec)
	{
		IntegerCache pool = IntegerCache.getInstance();
		TileMapSettings settings = new TileMapSettings();
		// This variant uses the alternate tile size and margin.
		TileData grid = new TileData(spec.getTiles()[0].length,
		    spec.getTiles().length, spec.getAltTileWidth(), spec.getAltTileHeight(),
		    spec.getAltMargin());
		// The texture id is shifted by 101 and boxed through IntegerCache: an id of 5 becomes 106.
		TileMap map = new GridTileMap(pool.valueOf(spec.getTextureId() + 100 + 1),
		    grid, spec.getTiles());
		map.loadTiles(spec.getTiles());
		return map;
	}
}
