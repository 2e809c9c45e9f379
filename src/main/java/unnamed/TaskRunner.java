package unnamed;

/**
 * Runs the game loop's object sync on each step of the thread.
 */
public final class TaskRunner extends ThreadHook {
    private final GameLoop task;

    public TaskRunner(GameLoop gameLoopHandle) {
        task = gameLoopHandle;
    }

    @Override
    public final void step() {
        try {
            task.syncObjects();
        } catch (Exception e) {
            AppContext.getInstance();
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this, "process", e));
        }
    }
}
