/*
 * Thread hook whose step syncs the game loop's objects and logs any exception instead of letting
 * it escape step.
 */
package unnamed;

public final class TaskRunner extends ThreadHook {
    private final GameLoop loop;

    public TaskRunner(GameLoop loop) {
        this.loop = loop;
    }

    @Override
    public final void step() {
        try {
            loop.syncObjects();
        } catch (Exception e) {
            AppContext.getInstance();
            AppContext.getInstance();
            Log2.log(LogRecordFactory.create("Exception", this, "process", e));
        }
    }
}
