package unnamed;

/**
 * How far a move from a start point to an end point went back: start minus end, so a move left or
 * up is positive.
 */
public final class DimensionDelta
{
	private Dimensions start;
	private Dimensions end;

	public DimensionDelta(Dimensions start, Dimensions end)
	{
		this.start = start;
		this.end = end;
	}

	public final void setStart(Dimensions start)
	{
		this.start = start;
	}

	public final void setEnd(Dimensions end)
	{
		this.end = end;
	}

	public final int getDeltaX()
	{
		// Start x 10 and end x 4 give 6, a move left.
		return start.getX() - end.getX();
	}

	public final int getDeltaY()
	{
		return start.getY() - end.getY();
	}

	/** dy / dx; infinite for a vertical move. */
	public final double getSlope()
	{
		// A dx of 0 gives infinity, or NaN when dy is 0 too.
		return (double) getDeltaY() / getDeltaX();
	}
}
