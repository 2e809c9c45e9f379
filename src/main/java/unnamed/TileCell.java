package unnamed;

/**
 * A TileCell is a squarish screen region. It stores a local map position, along with
 * its corresponding screen position.
 */
public final class TileCell extends GridCell
{
	private Dimensions topLeft;
	private Dimensions bottomRight;

	/**
	 * Corners are pixel positions computed from grid position.
	 */
	public TileCell(int x, int y, int parentWidth, int tileWidth, int tileHeight)
	{
		super(x, y, parentWidth);

		final int xa = getX() * tileWidth;
		final int yb = getY() * tileHeight;
		
		// Example: cell x 2, tile width 16 gives xa 32; the other corner is a whole tile on, 48.
		this.topLeft = BoundsCalculator.getInstance().calculate(xa, yb);

		this.bottomRight = BoundsCalculator.getInstance().calculate(
				xa + tileWidth, yb + tileHeight);
	}

	public final Dimensions getTopLeft()
	{
		return this.topLeft;
	}
	public final Dimensions getBottomRight()
	{
		return this.bottomRight;
	}
}
