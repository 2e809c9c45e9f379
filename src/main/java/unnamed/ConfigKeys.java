package unnamed;

/**
 * The secondary start-up key: held when the program starts, it stands for the start key until
 * consumed.
 */
public final class ConfigKeys
{
	private static final ConfigKeys instance = new ConfigKeys();
	/**
	 * Made once when the class loads, so every caller sees this key.
	 */
	public final KeyBase secondary = new KeyBase(3, "SECONDARY");

	public static ConfigKeys getInstance()
	{
		return instance;
	}
}
