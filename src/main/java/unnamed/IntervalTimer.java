package unnamed;

/**
 * Measures the time since it was started, reset or last recorded, against a period in
 * milliseconds.
 */
public final class IntervalTimer implements FrameOperations
{
	private int period;
	/**
	 * Timing starts when the timer is made.
	 */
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
		// A now earlier than start gives a negative time.
		return now - this.start;
	}

	public final long elapsed()
	{
		return elapsed(Clock.getInstance().now());
	}

	/** Marks now as the start of the period being timed. */
	public final void recordTime(long now)
	{
		// The next elapsed counts from this now.
		this.start = now;
	}

	/** A frame begins: it is timed from now. */
	public final void countPaint()
	{
		recordTime(Clock.getInstance().now());
	}

	public final int getPeriod()
	{
		return this.period;
	}

	public final void setPeriod(int period)
	{
		this.period = period;
	}
}
