package unnamed;

/**
 * Whether the menu waits for a game context before the build log is flushed (off).
 */
public final class MenuFlags
{
	private static final MenuFlags instance = new MenuFlags();
	/**
	 * Starts at 0, so the log is flushed without waiting for a context.
	 */
	public final Entry menuKey = new Entry("MENU", 0);

	public static MenuFlags getInstance()
	{
		return instance;
	}
}
