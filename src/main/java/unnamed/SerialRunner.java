package unnamed;

/**
 * Wakes the threads that wait on a loop, one after another as the lock allows; the caller holds
 * the loop's lock.
 */
public final class SerialRunner
{
	private static final SerialRunner instance = new SerialRunner();

	public static SerialRunner getInstance()
	{
		return instance;
	}

	public static void runSerially(Object loop)
	{
		// Throws IllegalMonitorStateException unless the caller holds loop's monitor.
		loop.notifyAll();
	}
}
