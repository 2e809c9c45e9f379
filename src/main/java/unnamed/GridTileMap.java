/*
 * A TileMap whose tile access, view and tile sizes, and drawing are all delegated to a TileData
 * grid.
 */
package unnamed;

public final class GridTileMap extends TileMap
{
	@Override
	final public int getTile(int col, int row) 
	{
		return grid.getCell(col, row);
	}
	@Override
	final public void onEvent(Graphics bc)
	{
		final TileData grid = this.grid;
		grid.render(bc);
	}
	@Override
	final public void setPosition(int posX, int posY, int frameEdge)
	{
		// The grid gets the positive offset while the base position gets the negated one:
		// setPosition(40, 10, e) stores offset (40, 10) and position (-40, -10).
		int nPosX = -posX;
		int nPosY = -posY;
		grid.setOffset(posX, posY);
		super.setPosition(nPosX, nPosY, frameEdge);
	}
	@Override
	final public void setTile(int col, int row, int value)
	{
		grid.setCell(col, row, value);
	}
	@Override
	final public int getViewWidth() {
		return grid.getViewWidth();
	}
	@Override
	final public int getViewHeight() {
		return grid.getViewHeight();
	}
	@Override
	final public int getTileWidth() {
		return grid.getTileWidth();
	}
	@Override
	final public int getTileHeight() {
		return grid.getTileHeight();
	}
	
	public GridTileMap(Integer textureId, TileData grid, int[][] tiles)
	{
		super(textureId, grid.getWidth(), grid.getHeight(), grid.getTileWidth(),
		    grid.getTileHeight());
		// grid must be assigned before loadTiles runs, because loadTiles reads the view size
		// getters and calls setTile, and all of these use grid.
		this.grid = grid;
		this.loadTiles(tiles);
	}
	final private TileData grid;
}
