package unnamed;

/**
 * The values a game is configured with: its HUD shown (primary) or not (secondary).
 */
public final class ConfigValues
{
	private static final ConfigValues instance = new ConfigValues();
	public final NamedValue primaryValue = new NamedValue("HUD", 1);
	/**
	 * Both use the name HUD, so putting one replaces the other.
	 */
	public final NamedValue secondaryValue = new NamedValue("HUD", 0);

	public static ConfigValues getInstance()
	{
		return instance;
	}
}
