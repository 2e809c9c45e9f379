/*
 * Builds a rows-by-columns array of TileCell for one Tile, sized by the map's view width and
 * height, and fills every slot through the tile's cell factory during construction. The parent
 * must already hold its tile set and map, as Tile's constructor sets its tile set before creating
 * the grid.
 */
package unnamed;

import java.lang.reflect.Array;

public final class TileGrid
{
	protected final Tile parent;
	protected final TileCellFactory factory;
	
	private final TileMap map;
	protected final int width;
	protected final int height;

	//Tiles stored in [row][col] format
	protected final TileCell[][] cells;

	protected TileGrid(Tile parent)
	{
		final int[] dimensions = new int[2];

		this.parent = parent;
		this.factory = this.parent.getTileSet();
		this.map = this.parent.getTileMap();

		// Used as array dimensions, so these are counts of cells.
		this.width = this.map.getViewWidth();
		this.height = this.map.getViewHeight();

		// Array format [height] [width]
		dimensions[0] = this.height;
		dimensions[1] = this.width;
		
		// Array.newInstance with {height, width} yields TileCell[height][width]; height 3 and
		// width 4 give three rows of four.
		this.cells = (TileCell[][]) Array.newInstance(TileCell.class, dimensions);
		
		fill();
	}

	private void fill()
	{
		final TileMap map = this.map;
		final int width = this.width;
		final int height = this.height;
		final int tileWidth = map.getTileWidth();
		final int tileHeight = map.getTileHeight();
		
		TileCell cell;
		for (int x = 0; x < width; x++)
		{
			for (int y = 0; y < height; y++)
			{				
				// A new array holds only nulls, so each slot is created exactly once here.
				if (this.cells[y][x] == null)
				{				
					// Cells receive grid width as parentWidth and the map's tile sizes.
					cell = this.factory.create(x, y, this.width, tileWidth, tileHeight);
					this.cells[y][x] = cell;
				}
			}
		}
	}

	public final int getWidth()
	{
		return this.width;
	}

	/**
	 * Array format [height] [width]
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public final TileCell getCell(int x, int y)
	{
		// Takes the column first but indexes the row first; x must be below width and y below
		// height, or the array access throws.
		return this.cells[y][x];
	}

	public final int getHeight()
	{
		return this.height;
	}
}
