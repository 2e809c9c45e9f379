package unnamed;

/**
 * Tells whether its duration has passed since it was last reset, and starts the next period when
 * it has; one never reset has expired.
 */
public final class Timer
{
	private long duration;
	private long start;

	public Timer(long duration)
	{
		this.duration = duration;
	}

	public final boolean isExpired()
	{
		long now = Clock.getInstance().now();
		// The next period starts at this check, not when the last one ended, so late checks push
		// it back.
		if (now - start >= duration)
		{
			start = now;
			return true;
		}
		return false;
	}

	public final void setDuration(long duration)
	{
		this.duration = duration;
	}

	public final void reset()
	{
		start = Clock.getInstance().now();
	}
}
