package unnamed;

/**
 * Processes a a pending Command task.
 */
public final class ProcessCommandTask
    implements Runnable {
    /** A referenece to the associated form. */
    private final ScrollMenuForm owner;

    /** The command to process. */
    private final Command command;

    /**
     * Constructs a ProcessCommandTask.
     *
     * @param form the associated form
     * @param command the command to process
     */
    public ProcessCommandTask(final ScrollMenuForm form, final Command command) {
        owner = form;
        this.command = command;
    }

    /**
     * Performs the command.
     */
    @Override
    public final void run() {
        try {
            Log2.log(null);

            // Dispatches on this thread, which is the executor thread, not the one that queued the
            // task.
            PausableCanvas canvas = owner.getScene();
            canvas.getScreenListener().commandAction(command, canvas);

            Log2.log(null);
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create("Exception", this, "run", ex));
        }
    }
} // End class
