package unnamed;

/**
 * The start-up's own keys: start runs its stages, reset clears the caches first. No device key
 * has their codes; they reach the start-up listener alone.
 */
public final class KeyAliases
{
	private static final KeyAliases instance = new KeyAliases();
	/**
	 * LoaderHolder hands on this same start key object.
	 */
	public final KeyBase startKey = new KeyBase(1, "START");
	public final KeyBase resetKey = new KeyBase(2, "RESET");

	public static KeyAliases getInstance()
	{
		return instance;
	}
}
