package unnamed;

/**
 * Loads the demo's game on a thread of its own.
 *
 */
public final class GameLoaderThread
        implements LoopTask {
    /** Game. */
    private final DemoCanvas owner;

    /** The thread pooling status. */
    private boolean isRunning;

    /**
     * Default constructor takes a DemoCanvas.
     *
     * @param canvas DemoCanvas
     */
    public GameLoaderThread(final DemoCanvas canvas) {
        owner = canvas;
    }

    /**
     * Attaches the thread.
     *
     * @param thread the thread
     */
    @Override
    public final void setTargetThread(final Thread thread) {
    }

    /**
     * Indicates whether or not the thread is running.
     *
     * @return a boolean
     */
    public final synchronized boolean isRunning() {
        return isRunning;
    }

    /**
     * Indicates whether or not to make the thread run.
     *
     * @param value boolean
     */
    @Override
    public final synchronized void setRunning(final boolean value) {
        isRunning = value;
    }

    /**
     * Runs the game.
     */
    @Override
    public final void run() {
        try {
            // Marks itself running at once so stepDemo does not start a second loader while this
            // one is loading.
            setRunning(true);
            owner.stopGameThread();
            owner.loadGame();
            owner.startGameThread();
            setRunning(false);
        } catch (Exception ex) {
            // Cleared on failure too, otherwise the demo would never try loading again.
            setRunning(false);
            Log2.log(LogRecordFactory.create("Exception", this, "run", ex));
        }
    }
}
