package unnamed;

/**
 * The player's settings.
 */
public final class Settings
{
	private static final Settings instance = new Settings();

	/** Vibrate on hits: 0 off, any other value on. */
	public final Entry vibrate = new Entry("VIBRATE", 1);

	/** Sound effects: 0 off, any other value on. */
	public final Entry soundKey = new Entry("SOUND", 1);

	/** The speed setting: the phone shakes this many seconds as the player's tank blows up. */
	public final Entry speed = new Entry("SPEED", 3);

	/** The level keys in a game: 0 off, any other value on. */
	public final Entry keyInputKey = new Entry("LEVEL_KEYS", 1);

	public static Settings getInstance()
	{
		return instance;
	}

	/** Whether sound is on, so that the sound entries may be offered. */
	public final boolean isEnabled()
	{
		// Any value but 0 counts as on, so a stored 2 or -1 turns sound on as well.
		return soundKey.getValue().intValue() != 0;
	}
}
