package unnamed;

/**
 * The primary start-up key: pressed, it lets start and reset keys run their actions.
 */
public final class ActionKeys
{
	/**
	 * The single shared instance, made when the class loads.
	 */
	private static final ActionKeys instance = new ActionKeys();
	public final KeyBase primary = new KeyBase(4, "PRIMARY");

	public static ActionKeys getInstance()
	{
		return instance;
	}
}
