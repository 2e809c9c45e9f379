/*
 * Holds one shared ObjectList, handed out by reference, so all callers read and change the same
 * list.
 */
package unnamed;

/**
 * The shared list of entries.
 */
public final class EntryRepository
{
	private static final EntryRepository instance = new EntryRepository();

	private final ObjectList entries = new ObjectList();

	public static EntryRepository getInstance()
	{
		return instance;
	}

	public final ObjectList getEntries()
	{
		return this.entries;
	}
}
