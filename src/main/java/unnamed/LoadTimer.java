package unnamed;

/**
 * Times the steps of a load: each step's time since the one before goes to the log.
 */
public final class LoadTimer
{
	private static long last;

	public static synchronized void start()
	{
		last = Clock.getInstance().now();
	}

	public static synchronized void next()
	{
		final long now = Clock.getInstance().now();
		Log2.write("Load step: " + (now - last) + " ms", LoadTimer.class, "next");
		last = now;
	}
}
