package unnamed;

/**
 * The lobby login's saved user names and passwords.
 */
public final class SavedCredentials extends CredentialStore
{
	private static final SavedCredentials instance = new SavedCredentials();

	private SavedCredentials()
	{
		// The store's name; the private constructor keeps this the only instance.
		super("SavedCredentials");
	}

	public static SavedCredentials getInstance()
	{
		return instance;
	}
}
