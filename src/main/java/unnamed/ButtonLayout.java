package unnamed;

/**
 * Where the touch buttons sit in their grid of 5 columns by 6 rows of cells, the lowest three
 * rows used: the four ways in a cross on the left, the action on the right, the other cells
 * beside it.
 */
public final class ButtonLayout
{
	/**
	 * With 64 pixel cells the grid is 320 by 384 pixels.
	 */
	public static final int COLUMNS = 5;
	public static final int ROWS = 6;

	/**
	 * Column then row; rows 3 to 5 are the lowest three of the six.
	 */
	public final CellPosition posL = new CellPosition(1, 3);
	public final CellPosition posH = new CellPosition(0, 4);
	public final CellPosition posG = new CellPosition(2, 4);
	public final CellPosition posI = new CellPosition(1, 5);
	public final CellPosition posJ = new CellPosition(4, 4);
	public final CellPosition posU = new CellPosition(4, 3);
	public final CellPosition posQ = new CellPosition(3, 4);
	public final CellPosition posT = new CellPosition(3, 5);
	public final CellPosition posR = new CellPosition(4, 5);
}
