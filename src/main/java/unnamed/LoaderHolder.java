package unnamed;

/**
 * The key the title hands its start-up listener when it loads without the router: the start key.
 */
public final class LoaderHolder
{
	private static final LoaderHolder instance = new LoaderHolder();
	/**
	 * The same object as the start key, not a copy.
	 */
	public final KeyBase loader = KeyAliases.getInstance().startKey;

	public static LoaderHolder getInstance()
	{
		return instance;
	}
}
