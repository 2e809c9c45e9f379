package unnamed;

/**
 * Tells which settings changed since their change was last cleared.
 */
public final class PreferenceStore
{
	private static final PreferenceStore instance = new PreferenceStore();

	public static PreferenceStore getInstance()
	{
		return instance;
	}

	public final boolean hasChanged(Entry entry)
	{
		// True until clearChanged is called for the same entry.
		return entry.hasChanged();
	}

	public final void clearChanged(Entry entry)
	{
		entry.clearChanged();
	}
}
