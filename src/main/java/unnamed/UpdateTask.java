/*
 * Runs the screen's update once, on whatever thread executes the task. Any Exception it throws is
 * logged, not propagated. Errors are not caught.
 */
package unnamed;

/**
 * Task to Update a Screen
 * 
 */
public final class UpdateTask implements Runnable {

    /**
     * screen to update
     */
    private final Updatable screen;

    /**
     * @param scr high score screen
     */
    public UpdateTask(final Updatable scr) {
        this.screen = scr;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        try {
            AppContext.getInstance();
            AppContext.getInstance();
            Log2.log(null);
            // For HighScoreScreen, this loads the boards and then swaps the loading view for the
            // board view.
            this.screen.update();
            
            AppContext.getInstance();
            AppContext.getInstance();
            Log2.log(null);
        } catch (final Exception e) {
            AppContext.getInstance();
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this,
                    "run", e));
        }
    }
}
