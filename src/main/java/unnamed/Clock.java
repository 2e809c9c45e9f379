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
		// Wall-clock time, so it jumps if the device's clock is changed.
		return System.currentTimeMillis();
	}

	/** The time one step of the game stands for, in milliseconds. */
	public final int getDelta()
	{
		return Timing.getTickLength();
	}
}
