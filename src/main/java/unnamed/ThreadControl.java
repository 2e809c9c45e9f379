package unnamed;

/**
 * Whether the game thread paces its frames; stopped when a game times its own frames or hands
 * its loop to the runnable controller.
 */
public final class ThreadControl
{
	private static final ThreadControl instance = new ThreadControl();
	private boolean running = true;

	public static ThreadControl getInstance()
	{
		return instance;
	}

	/**
	 * Once stopped, nothing here starts the pacing again.
	 */
	public final synchronized void stop()
	{
		running = false;
	}
}
