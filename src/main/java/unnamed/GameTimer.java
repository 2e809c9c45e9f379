package unnamed;

/**
 * Lets a time pass when at least period milliseconds have gone since the last time it let pass,
 * or since it was reset.
 */
public final class GameTimer
{
	private final long period;
	/**
	 * Half of MIN_VALUE makes the first hasElapsed pass for any non-negative now, since now - last
	 * stays below overflow.
	 */
	private long last = Long.MIN_VALUE / 2;

	public GameTimer(long period)
	{
		this.period = period;
	}

	public final boolean hasElapsed(long now)
	{
		// Measured from the last time it passed, not from when the period was due, so a late call
		// pushes the next one back.
		if (now - last >= period)
		{
			last = now;
			return true;
		}
		return false;
	}

	/** Starts the period again from now. */
	public final void reset()
	{
		// The next time passes only once a full period has gone from this moment.
		last = Clock.getInstance().now();
	}
}
