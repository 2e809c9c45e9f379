/*
 * Frame animation that counts update calls from zero until resetCounter. isDone is false here;
 * CompositeAnimation overrides these with its own timing.
 */
package unnamed;

public class FrameCounter extends FrameAnimation {

    /**
     * Singleton Instance.
     */
    private static final FrameCounter INSTANCE = new FrameCounter();

    /**
     * Counter.
     */
    private int counter = 0;

    /**
     * Factory Method.
     */
    public static FrameCounter getInstance() { return INSTANCE; }

    @Override
    public void update() {
        counter++;
    }

    public void resetCounter() {
        counter = 0;
    }

    public int getCounter() {
        return counter;
    }

    public boolean isDone() {
        return false;
    }
}
