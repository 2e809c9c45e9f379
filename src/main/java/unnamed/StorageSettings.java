package unnamed;

/**
 * Settings of the app's private storage, which InternalFileStore writes to.
 */
public final class StorageSettings
{
	/**
	 * Made once as the class loads; getInstance always returns it.
	 */
	private static final StorageSettings instance = new StorageSettings();

	public static StorageSettings getInstance()
	{
		return instance;
	}
}
