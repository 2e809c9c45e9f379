package unnamed;

/**
 * Where the world boards' scores come from: the score server.
 */
public final class HighScoreStore implements ScoreType
{
	private static final HighScoreStore instance = new HighScoreStore();

	/**
	 * Holds no state; it serves only to mark the score server as a ScoreType.
	 */
	public static HighScoreStore getInstance()
	{
		return instance;
	}
}
