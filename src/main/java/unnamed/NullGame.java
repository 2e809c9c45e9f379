package unnamed;

/**
 * The title's game before a bot game is loaded: a game with no context that shows nothing.
 */
public final class NullGame extends BaseGame
{
	private static final NullGame instance = new NullGame();

	private NullGame()
	{
	}

	public final String getName()
	{
		return "No Background Game";
	}

	public static BaseGame create()
	{
		// Always the one shared instance; no new game is made.
		return instance;
	}
}
