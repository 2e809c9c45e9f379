package unnamed;

/**
 * The scores kept in memory: the world boards that ScoreBoard keeps by request. Reset forgets
 * them, so each board is loaded from the score server again.
 */
public class ScoreStore
{
	/**
	 * Keeps the scores of a game of level: they are kept as each is added, the personal boards'
	 * in their record stores and the world boards' on the score server, so none is left to keep.
	 */
	public final void save(int level)
	{
	}

	public final void reset()
	{
		// After this, the next request for a world board goes to the score server again.
		ScoreBoard.clearCache();
	}
}
