package unnamed;

/**
 * The time in milliseconds.
 */
public final class Clock
{
	private static final Clock instance = new Clock();

	public static Clock getInstance()
	{
		return instance;
	}

	public final long now()
	{
		return System.currentTimeMillis();
	}
}
