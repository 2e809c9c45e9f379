package unnamed;

/**
 * Frames the Demo Loop.
 *
 */
public final class FrameTask
    extends Task {
    /** Game Reference. */
    private final DemoCanvas owner;

    /** The clock. */
    private final Clock timer = Clock.getInstance();

    /**
     * Constructor takes a DemoCanvas.
     *
     * @param canvas DemoCanvas
     */
    public FrameTask(final DemoCanvas canvas) {
        owner = canvas;
    }

    /**
     * Updates the Game Thread.
     */
    @Override
    public final void run() {
        try {
            // Records the frame time before stepping, so the step can see the current timing.
            FrameOperations frameTimer = owner.getFrameTimer();
            frameTimer.recordTime(timer.now());
            owner.stepDemo();
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create("Exception", this, "run", ex));
        }
    }
}
