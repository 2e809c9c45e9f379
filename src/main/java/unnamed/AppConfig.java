package unnamed;

/**
 * The in-game menu's defaults, read as its choice group is made.
 */
public final class AppConfig
{
	/**
	 * The single shared instance, made when the class loads.
	 */
	private static final AppConfig instance = new AppConfig();

	public static AppConfig getDefaults()
	{
		return instance;
	}
}
