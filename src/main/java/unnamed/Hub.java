package unnamed;

/**
 * The shots' hub; a shot asks nothing of it beyond holding it.
 */
public final class Hub
{
	private static final Hub instance = new Hub();

	/**
	 * Holds nothing; a shot only keeps a reference to it.
	 */
	public static Hub getInstance()
	{
		return instance;
	}
}
