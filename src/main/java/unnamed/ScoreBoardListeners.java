package unnamed;

/**
 * <p/>
 * helper class that breaks dependencies between game types and listener classes
 * <p/>
 */
public final class ScoreBoardListeners {

    /**
     * listener kept separate from the high score board classes
     * that it listens to.
     */
    private static final ScoreBoardListener listener = new DefaultScoreBoardListener();

    /**
     * prevents instantiation
     */
    private ScoreBoardListeners() {
    }

    /**
     * Access listener
     *
     * @return listener that can be used along with the high score boards and entries
     */
    public static final ScoreBoardListener getListener() {
        // One listener shared for the whole life of the app.
        return listener;
    }
}
