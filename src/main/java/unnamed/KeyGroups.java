package unnamed;

/**
 * The game keys as one start-up key: held, the start-up loads the key layout again.
 */
public final class KeyGroups
{
	private static final KeyGroups instance = new KeyGroups();
	/**
	 * Id 5, next to the start key's 1 and the reset key's 2.
	 */
	public final KeyBase gameKeys = new KeyBase(5, "GAME_KEYS");

	public static KeyGroups getInstance()
	{
		return instance;
	}
}
