package unnamed;

/**
 * A touch button's place in the grid of cells.
 */
public final class CellPosition
{
	private final int column;
	private final int row;

	public CellPosition(int column, int row)
	{
		this.column = column;
		this.row = row;
	}

	public final int getColumn()
	{
		return column;
	}

	public final int getRow()
	{
		return row;
	}

	@Override
	public final String toString()
	{
		// Written column first, as "1,3".
		return column + "," + row;
	}
}
