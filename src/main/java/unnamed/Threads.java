package unnamed;

/**
 * Makes the threads that the title's game and loader run on.
 */
public final class Threads
{
	public final Thread createThread(Runnable task)
	{
		// Returned unstarted; the caller starts it.
		return new Thread(task);
	}
}
