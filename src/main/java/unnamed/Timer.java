package unnamed;

/**
 * Tells whether its duration has passed since it was made or last reset.
 */
public final class Timer
{
	private long duration;
	private long start = Clock.getInstance().now();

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
