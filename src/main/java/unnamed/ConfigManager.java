package unnamed;

/**
 * The store of a game's configured values; each game's configuration starts from an empty store.
 */
public final class ConfigManager
{
	private static final ConfigManager instance = new ConfigManager();
	public final ConfigStore store = new ConfigStore();

	public static ConfigManager getInstance()
	{
		return instance;
	}

	public final void apply(BaseGame game, ListenerFactory configuration)
	{
		// Values put for an earlier game would otherwise carry into this one.
		store.clear();
	}
}
