package unnamed;

/**
 * Measures the time since it was started or last reset, against a period in milliseconds.
 */
public final class IntervalTimer
{
	private int period;
	private long start = Clock.getInstance().now();

	public IntervalTimer(int period)
	{
		this.period = period;
	}

	public final void reset()
	{
		this.start = Clock.getInstance().now();
	}

	public final long elapsed(long now)
	{
		return now - this.start;
	}
}
