package unnamed;

/**
 * The lobby's log labels.
 */
public final class LogLabels
{
	/**
	 * One shared instance, reached through getInstance.
	 */
	private static final LogLabels instance = new LogLabels();

	public static LogLabels getInstance()
	{
		return instance;
	}
}
