package unnamed;

/**
 * The shared thread maker.
 */
public final class ThreadProvider
{
	/**
	 * One shared Threads for everyone; it keeps no state.
	 */
	private static final Threads instance = new Threads();

	public static Threads getInstance()
	{
		return instance;
	}
}
