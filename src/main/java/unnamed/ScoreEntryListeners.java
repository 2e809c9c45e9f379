package unnamed;

/**
 * <p/>
 * helper class that breaks dependencies between game types and listener classes
 * <p/>
 */
public final class ScoreEntryListeners {

    /**
     * listener kept separate from the high score board classes
     * that it listens to.
     */
    private static final ScoreEntryListener listener = new DefaultScoreEntryListener();

    /**
     * prevents instantiation
     */
    private ScoreEntryListeners() {
    }

    /**
     * Access listener
     *
     * @return listener that can be used along with the high score boards and entries
     */
    public static final ScoreEntryListener getListener() {
        // One listener shared for the whole life of the app.
        return listener;
    }
}
