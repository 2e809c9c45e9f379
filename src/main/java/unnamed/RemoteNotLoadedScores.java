package unnamed;

/**
 * Repository for last not loaded score configured board
 *
 */
public final class RemoteNotLoadedScores {
    /**
     * board used when remote scores did not load
     */
    private static final HighScoreTable NOT_LOADED;

    static {
        AppContext.getInstance();
        // Built once when the class loads, so every caller shares this fallback board.
        NOT_LOADED = new HighScoreTable("Loading", "Remote High Scores Did Not Load", "...");
    }

    /**
     * @return current score board
     */
    public static final HighScoreTable getRemoteNotLoadedBoard() {
        // Also returned by ScoreBoard.getInstance when building a board fails.
        return RemoteNotLoadedScores.NOT_LOADED;
    }
}
