package unnamed;

/**
 * Lets a time pass when at least length milliseconds have gone since the last time it let pass.
 */
final class Interval
{
	private final long length;
	private long last = Long.MIN_VALUE / 2;

	Interval(long length)
	{
		this.length = length;
	}

	final boolean check(long now)
	{
		if (now - last >= length)
		{
			last = now;
			return true;
		}
		return false;
	}
}
