package unnamed;

import java.util.Hashtable;

/**
 * A grid of tile numbers, drawn from the tile strip of its tile size with its corner at its
 * offset: tile n (from 1) is the strip's n-th square, 0 no tile.
 */
public final class TileData
{
	/** The strips the grids draw from, by their tiles' size. */
	private static final Hashtable strips = new Hashtable();

	private final int columns;
	private final int rows;
	private final int tileWidth;
	private final int tileHeight;
	private final int margin;
	private final int[][] cells;
	private int offsetX;
	private int offsetY;

	public TileData(int columns, int rows, int tileWidth, int tileHeight, int margin)
	{
		this.columns = columns;
		this.rows = rows;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		this.margin = margin;
		// Indexed [row][column], while getCell and setCell take column first.
		this.cells = new int[rows][columns];
	}

	public static void addTileSet(Image strip)
	{
		// Keyed by height: a later strip of the same height replaces the earlier one for every
		// grid.
		strips.put(IntegerCache.getInstance().valueOf(strip.getHeight()), strip);
	}

	public final int getCell(int column, int row)
	{
		return cells[row][column];
	}

	public final void setCell(int column, int row, int value)
	{
		cells[row][column] = value;
	}

	public final void setOffset(int x, int y)
	{
		offsetX = x;
		offsetY = y;
	}

	public final void render(Graphics g)
	{
		// Looked up on each render, so a strip added after the grid was made is still used.
		final Image strip = (Image) strips.get(IntegerCache.getInstance().valueOf(tileHeight));
		for (int row = 0; row < rows; row++)
		{
			for (int column = 0; column < columns; column++)
			{
				final int tile = cells[row][column];
				// 0 and negative numbers draw nothing.
				if (tile > 0)
				{
					// Tiles sit margin apart in the strip but edge to edge on screen: with 16-wide
					// tiles and margin 1, tile 3 starts at x 34.
					g.drawImageRegion(strip, (tile - 1) * (tileWidth + margin), 0, tileWidth, tileHeight, offsetX + column * tileWidth, offsetY + row * tileHeight, 0, 0);
				}
			}
		}
	}

	/** The number of columns and of rows. */
	public final int getViewWidth()
	{
		return columns;
	}

	public final int getViewHeight()
	{
		return rows;
	}

	/** The size of a tile. */
	public final int getTileWidth()
	{
		return tileWidth;
	}

	public final int getTileHeight()
	{
		return tileHeight;
	}

	/** The size of the whole grid. */
	public final int getWidth()
	{
		// In pixels; the offset is not included.
		return columns * tileWidth;
	}

	public final int getHeight()
	{
		return rows * tileHeight;
	}
}
