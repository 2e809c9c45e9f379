package unnamed;

/**
 * Holds the shared DebugLog.
 */
public final class DebugLogFactory
{
	/**
	 * One log for the whole program, made when the class loads.
	 */
	private static final DebugLog instance = new DebugLog();

	public static DebugLog getInstance()
	{
		return instance;
	}
}
