package unnamed;

/**
 * The scores kept in memory: the world boards that ScoreBoard keeps by request. Reset forgets
 * them, so each board is loaded from the score server again.
 */
public class ScoreStore
{
	public final void reset()
	{
		ScoreBoard.clearCache();
	}
}
