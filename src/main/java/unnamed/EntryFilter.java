package unnamed;

/**
 * Accepts the entries that are set.
 */
public final class EntryFilter
{
	private static final EntryFilter instance = new EntryFilter();

	public static EntryFilter getInstance()
	{
		return instance;
	}

	/**
	 * Only null is rejected; any entry object matches, whatever its value.
	 */
	public final boolean matches(Entry entry)
	{
		return entry != null;
	}
}
