package unnamed;

/**
 * Whether a scene is being made: from the MIDlet's prepare until its new scene is shown.
 */
public final class LoadingState
{
	private static final LoadingState instance = new LoadingState();
	private boolean loading;

	public static LoadingState getInstance()
	{
		return instance;
	}

	/**
	 * Synchronized, so a flag set on one thread is seen by the next read on another.
	 */
	public final synchronized void setLoading(boolean loading)
	{
		this.loading = loading;
	}

	public final synchronized boolean isLoading()
	{
		return loading;
	}
}
