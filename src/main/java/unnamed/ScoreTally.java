package unnamed;

/**
 * Score counter
 * <p/>
 * <br>
 */
public class ScoreTally implements ScoreCounter {

    /**
     * default value
     */
    public static Integer initialValue =
        IntegerCache.getInstance().valueOf(3);
    /**
     * current score
     */
    private int value;

    /**
     * default constructor:
     * Initializes the value to the default.
     */
    public ScoreTally() {
        // Starts at 0; the shared initialValue of 3 is not used here.
        this.value = 0;
    }

    /**
     * Increase/decrease counter
     *
     * @param amt amount to change counter value by
     */
    @Override
    public void increment(final int amt) {
        // No bounds check; large sums wrap around as int arithmetic.
        this.value += amt;
    }

    /**
     * @return current value
     */
    public final int getValue() {
        return this.value;
    }

}
