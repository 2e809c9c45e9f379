/*
 * Canvas whose start and load entry points hand scene-building tasks to the scheduler. Both are
 * synchronized, log, and flush the debug log before scheduling. load also takes the saved state
 * and clears it on the canvas before passing it to its task. getCurrentScene builds a new scene
 * from the current transition on every call.
 */
package unnamed;

import java.util.Hashtable;

public class GameCanvas extends BaseCanvas {

    protected GameScreen2 createScene(SceneTransition transition) {
        try {
            throw new Exception("Not Implemented");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected GameScreen2 createDefaultScene() {
        try {
            throw new Exception("Not Implemented");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected final GameScreen2 getCurrentScene() {
        return this.createScene(this.getTransition());
    }

    @Override
    public final synchronized void start() {
        Log2.log((String) null);
        DebugLogFactory.getInstance().flush();
        Scheduler.getInstance().schedule(new StartGameTask2(this));
    }

    @Override
    public final synchronized void load() {
        Log2.log((String) null);
        DebugLogFactory.getInstance().flush();
        // The saved state is read and then cleared on the canvas, so only this task receives it.
        Hashtable savedState = this.takeSavedState();
        this.setSavedState((Hashtable) null);
        Scheduler.getInstance().schedule(new LoadGameTask(this, savedState));
        Log2.log((String) null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
