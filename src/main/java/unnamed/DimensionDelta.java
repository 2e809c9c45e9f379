package unnamed;

/**
 * The move from a start point to an end point.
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
		return end.getX() - start.getX();
	}

	public final int getDeltaY()
	{
		return end.getY() - start.getY();
	}

	/** dy / dx; infinite for a vertical move. */
	public final double getSlope()
	{
		return (double) getDeltaY() / getDeltaX();
	}
}
