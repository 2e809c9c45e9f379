package unnamed;

/**
 * Repository for last not loaded score configured board
 *
 */
public final class NotLoadedScores {
    private static final HighScoreTable NOT_LOADED;

    static {
        AppContext.getInstance();
        // Built once when the class loads, so every caller shares the same placeholder board.
        NOT_LOADED = new HighScoreTable("Loading", "High Scores Not Loaded", "...");
    }

    /**
     * @return the current score board
     */
    public static final HighScoreTable getNotLoadedBoard() {
        // Shared instance; any change made to it is seen by every screen that shows it.
        return NotLoadedScores.NOT_LOADED;
    }
}
