package unnamed;

/**
 * The screens registered as games, whose requested runnable state may take effect.
 */
public final class GameRegistry
{
	private static final GameRegistry instance = new GameRegistry();
	private final ObjectList games = new ObjectList();

	public static GameRegistry getInstance()
	{
		return instance;
	}

	public final synchronized boolean isRegistered(Widget2 screen)
	{
		// Null is never registered, so it gives false.
		return screen != null && games.contains(screen);
	}
}
