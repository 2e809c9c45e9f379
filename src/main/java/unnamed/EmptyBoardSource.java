package unnamed;

/**
 * Returns an empty list of scores
 *
 * <br>
 */
public class EmptyBoardSource implements HighScoreSource {

    /**
     * instance
     */
    private static final EmptyBoardSource INSTANCE = new EmptyBoardSource();
    /**
     * high score records
     */
    private final HighScoreTable[] emptyBoards = new HighScoreTable[0];

    /**
     * prevents outside instantiation
     */
    protected EmptyBoardSource() {
    }

    /**
     * get the singleton instance
     *
     * @return a singleton instance of this class
     */
    public static EmptyBoardSource getInstance() {
        // Shared instance; the constructor is protected, so subclasses can still be created.
        return INSTANCE;
    }

    /**
     * create a list of high score boards given a specific request
     *
     * @param r request used to form the boards
     * @return a list of the high score boards
     */
    @Override
    public HighScoreTable[] createHighScores(final TransitionConfig r) {
        // Always the same zero-length array, so callers get no boards rather than null and can
        // loop over the result without a check.
        return this.emptyBoards;
    }
}
