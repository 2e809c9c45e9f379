package unnamed;

/**
 * The shared labels of log messages.
 */
public final class LogStrings
{
	/**
	 * One shared instance, reached through getInstance.
	 */
	private static final LogStrings instance = new LogStrings();

	public static LogStrings getInstance()
	{
		return instance;
	}
}
