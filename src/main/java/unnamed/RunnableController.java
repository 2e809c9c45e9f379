/*
 * Process-wide holder of the pending task, the requested task, the task in effect and the current
 * Widget2. setState and setCurrent both call refresh. refresh puts the requested task into effect
 * only while the current object is a DemoCanvas or BaseGame, or the session screen is registered
 * with GameRegistry; otherwise it uses an empty task. clearRunnable and stop reset the task in
 * effect but keep the requested one.
 */
package unnamed;

public final class RunnableController
{

    private static final RunnableController INSTANCE = new RunnableController();

    public static RunnableController getInstance() {
        return INSTANCE;
    }

    private Task pendingRunnable;
    private Widget2 currentRunnable;
    private Task runnableState;
    private Task activeState;

    public RunnableController() {
        pendingRunnable = Task.empty();
        currentRunnable = null;
        runnableState = Task.empty();
        activeState = Task.empty();
    }

    public final void refresh() {
        // Only the choice of the active task is made under this object's lock.
        synchronized (this) {

            final GameRegistry gameRegistry = GameRegistry.getInstance();

            // instanceof is false for null, so with no current object the outcome rests on the
            // session screen's registration.
            if (!(currentRunnable instanceof DemoCanvas) &&
                !(currentRunnable instanceof BaseGame) &&
                !gameRegistry.isRegistered(Session.getInstance().screen))
            {
                Log2.write("Null Runnable", this, "update");
                activeState = Task.empty();
            } else {
                final String message = "Runnable: " + runnableState;

                Log2.write(message, this, "update");
                // The requested task stays stored, so a later setCurrent can activate it again
                // without another setState.
                activeState = runnableState;
            }
        }
    }


    public final void setPending(final Task bridge) {
        pendingRunnable = bridge;
    }

    public final void setState(final Task state) {
        runnableState = state;
        refresh();
    }

    public final Widget2 getCurrent() {
        return currentRunnable;
    }

    public final void setCurrent(final Widget2 bridge) {
        currentRunnable = bridge;
        refresh();
    }

    /**
     * Drops the task in effect after logging it; the pending and requested tasks are kept, so the
     * next refresh can restore it.
     */
    public final void clearRunnable() {
        Log2.write("Runnable: " + activeState, this, "clearRunnable");
        activeState = Task.empty();
    }

    /**
     * Stops what runs: nothing is pending and the default state is in effect.
     */
    public final void stop() {
        pendingRunnable = Task.empty();
        activeState = Task.empty();
    }

    public final Task getPending() {
        return pendingRunnable;
    }

    public final Task getActive() {
        return activeState;
    }


}
