package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * High score table that is updated with entries from the records management
 * system.
 *
 */
public final class ScoreBoard extends HighScoreTable {

    /**
     * Cache of high score tables keyed by request
     *
     * The same board instance is handed out for the same request so that
     * screens showing the same high score table share one instance.
     *
     * @see #getInstance(ScoreType, TransitionConfig, String, String, Boolean)
     */
    private static final Hashtable boardCache = new Hashtable();
    private final ScoreType scoreType;
    private Boolean descending;

    /**
     * create board and notify the board listener
     *
     * @param scoreTypeArg order used to rank the scores descending is highest first
     * @param requestArg   request used to create the high score
     * @param categoryArg the category that the score is under
     * @param subTitle the title of the scoreboard
     * @param descendingArg descending flag
     */
    private ScoreBoard(final ScoreType scoreTypeArg, final TransitionConfig requestArg,
            final String categoryArg, final String subTitle, final Boolean descendingArg) {
        // The request's string form is passed as the table's first argument.
        super(requestArg.toString(), categoryArg, subTitle);
        this.scoreType = scoreTypeArg;
        this.descending = descendingArg;
        // The listener is called from inside the constructor, so it receives the board before it
        // is cached.
        ScoreBoardListener scoreBoardListener = ScoreBoardListeners.getListener();
        scoreBoardListener.onBoardCreated(this, requestArg);
    }


    /**
     * get a cached instance of a high score table with listeners to update
     * its information when the game record system changes.
     *
     * @param scoreTypeArg order used to rank the scores descending is highest first
     * @param requestArg   request used to create the high score
     * @param category     category of the score
     * @param subTitle the title of the scoreboard
     * @param descendingArg descending flag
     * @return a high score table with only top level update listeners
     */
    public static synchronized HighScoreTable getInstance(final ScoreType scoreTypeArg,
            final TransitionConfig requestArg, final String category, final String subTitle, final Boolean descendingArg) {

        HighScoreTable table = null;
        try {
            // Boards are cached by request using equals/hashCode; later calls return the cached
            // board and ignore the other arguments.
            table = (HighScoreTable) ScoreBoard.boardCache.get(requestArg);
            if (table == null) {
                table = new ScoreBoard(scoreTypeArg, requestArg,
                        category, subTitle, descendingArg);
                ScoreBoard.boardCache.put(requestArg, table);
            }
        } catch (final Exception e) {
            AppContext.getInstance();
            // A failure returns the shared remote-not-loaded board, which is not cached, so the
            // next call tries again.
            HighScoreTable failedBoard = RemoteNotLoadedScores.getRemoteNotLoadedBoard();
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", failedBoard,
                    "getInstance", e));
            table = RemoteNotLoadedScores.getRemoteNotLoadedBoard();
        }

        return table;
    }

    /** Forgets the boards kept, so the next request for each makes and loads it again. */
    static synchronized void clearCache() {
        ScoreBoard.boardCache.clear();
    }

    /**
     * add score entry to the table from a parsed server response
     *
     * @param response server response to load scores from
     */
    public final void loadScores(final Hashtable response) {

        // Replaces the entries rather than merging them; if the response is malformed, the board
        // is left partly filled.
        getEntries().clear();
        final ResponseKeys rk = ResponseKeys.getInstance();

        Vector scoreVector = ((Vector) response.get(rk.HIGH_SCORES_KEY));
        for (int i = 0; i < scoreVector.size(); i++) {
            final Vector entry = (Vector) scoreVector.elementAt(i);
            String name = (String) entry.elementAt(0);
            // Scores arrive as strings; a non-numeric value throws NumberFormatException.
            long score = Long.parseLong(((String) entry.elementAt(1)));
            final ScoreEntry newScore = new ScoreEntry(-1,name,null,score);
            //save to the score board
            getEntries().add(newScore);
        }
    }

    /**
     * notifies the entry listener of the new entry
     */
    @Override
    public final void addEntry(final ScoreEntry entry) {
        // Does not store the entry itself; the listener decides what happens to it.
        final ScoreEntryListener listener = ScoreEntryListeners.getListener();
        listener.onScoreAdded(this, entry);
    }

    public final Boolean getDescending() {
        return this.descending;
    }

    /**
     * Get score type
     *
     * @return determines how the scores are ordered
     */
    public final ScoreType getScoreType() {
        return this.scoreType;
    }

    /** 
     * order of the scores in the table
     */
    public final String order = "ASCENDING";
}
