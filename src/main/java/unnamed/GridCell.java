package unnamed;

/**
 * A cell of a grid by its column and row; parentWidth is the grid's width in cells.
 */
public class GridCell
{
	private final int x;
	private final int y;
	private final int parentWidth;

	/**
	 * x is the column and y the row, both counted in cells.
	 */
	public GridCell(int x, int y, int parentWidth)
	{
		this.x = x;
		this.y = y;
		this.parentWidth = parentWidth;
	}

	public final int getX()
	{
		return x;
	}

	public final int getY()
	{
		return y;
	}
}
