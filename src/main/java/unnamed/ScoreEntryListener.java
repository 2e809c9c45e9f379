package unnamed;

/**
 * <p/>
 * Listener that is triggered when a score is added to a high score
 * board.
 * <p/>
 * <br>
 */
public interface ScoreEntryListener {

    /**
     * this is called when an entry is added to a high score board
     *
     * @param highScoreTable board that added the new entry
     * @param scoreEntry entry added to the game record management system
     *
     */
    public void onScoreAdded(ScoreBoard highScoreTable, ScoreEntry scoreEntry);
}
