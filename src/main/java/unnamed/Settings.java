package unnamed;

/**
 * The player's settings.
 */
public final class Settings
{
	private static final Settings instance = new Settings();

	/** Vibrate on hits: 0 off, any other value on. */
	public final Entry vibrate = new Entry("VIBRATE", 1);

	public static Settings getInstance()
	{
		return instance;
	}
}
