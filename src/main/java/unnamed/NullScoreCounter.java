package unnamed;

/**
 * class implements the null list pattern so that score
 * events do not have to check for null before calling
 * increment.
 *
 */
public final class NullScoreCounter extends ScoreTally {

    /**
     * instance of this
     */
    private static final NullScoreCounter INSTANCE = new NullScoreCounter();

    /**
     * Prevents instantiation of this class
     */
    private NullScoreCounter() {
    }

    /**
     * Get instance of this class
     *
     * @return instance of this class
     */
    public static NullScoreCounter getInstance() {
        // One shared instance; increment() ignores every offset, so its value never changes from
        // zero.
        return INSTANCE;
    }

    /**
     * null pattern implementation
     * The purpose of this method is to do nothing
     * @param offset how much to adjust the score by
     */
    @Override
    public final void increment(final int offset) {
        //by design the null pattern has no behavior.
    }

}
