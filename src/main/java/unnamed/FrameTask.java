package unnamed;

/**
 * Frames the Demo Loop.
 *
 */
public final class FrameTask
    extends Task {
    /** Game Reference. */
    private final DemoCanvas owner;

    /** The ImageHandler Timer. */
    private final Clock timer = Clock.getInstance();

    /**
     * Constructor takes a DemoCanvas.
     *
     * @param gameMenu DemoCanvas
     */
    public FrameTask(final DemoCanvas gameMenu) {
        owner = gameMenu;
    }

    /**
     * Updates the Game Thread.
     */
    @Override
    public final void run() {
        try {
            // Records the frame time before stepping, so the step can see the current timing.
            FrameOperations was = owner.getFrameTimer();
            was.recordTime(timer.now());
            owner.stepDemo();
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create("Exception", this, "run", ex));
        }
    }
}
