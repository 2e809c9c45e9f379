package unnamed;

/**
 * Whether the game starts paused, animated in (off).
 */
public final class PauseFlags
{
	private static final PauseFlags instance = new PauseFlags();
	/**
	 * Starts at 0, so the game starts unpaused.
	 */
	public final Entry paused = new Entry("PAUSED", 0);

	public static PauseFlags getInstance()
	{
		return instance;
	}
}
