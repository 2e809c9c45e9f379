package unnamed;

/**
 * Waits for a thread to end.
 */
public final class ThreadUtil
{
	private static final ThreadUtil instance = new ThreadUtil();

	public static ThreadUtil getInstance()
	{
		return instance;
	}

	/** Clears the calling thread's interrupt, so that a join waits. */
	public static void reset()
	{
		// Needed because join throws at once if the calling thread is already interrupted.
		Thread.interrupted();
	}

	/** Waits for the thread to end; before the first thread there is none to wait for. */
	public static void join(Thread thread) throws InterruptedException
	{
		if (thread != null)
		{
			thread.join();
		}
	}
}
