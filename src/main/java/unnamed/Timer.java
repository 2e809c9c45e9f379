package unnamed;

/**
 * Tells whether its duration has passed since it was last reset; one never reset has expired.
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
		return Clock.getInstance().now() - start >= duration;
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
