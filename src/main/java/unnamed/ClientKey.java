package unnamed;

/**
 * The key a client names itself by to a licence server.
 */
public final class ClientKey
{
	private final String key;

	public ClientKey(String key)
	{
		this.key = key;
	}

	@Override
	public final String toString()
	{
		// The key's text as given to the constructor.
		return key;
	}
}
