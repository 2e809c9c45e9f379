package unnamed;

/**
 * Tracks the pending and current runnables and the state that is in effect.
 */
public final class RunnableController
{

    private static final RunnableController INSTANCE = new RunnableController();

    public static RunnableController getInstance() {
        return INSTANCE;
    }

    private Widget2 pendingRunnable;
    private Widget2 currentRunnable;
    private RunnableState runnableState;
    private RunnableState activeState;

    public RunnableController() {
        pendingRunnable = Runnables.empty();
        currentRunnable = Runnables.empty();
        runnableState = RunnableState.getDefault();
        activeState = RunnableState.getDefault();
    }

    /**
     * The requested state only takes effect when the current runnable is a DemoCanvas or BaseGame,
     * or when the session screen is registered; in every other case the default applies.
     */
    private void refreshState() {
        synchronized (this) {

            final GameRegistry gameRegistry = GameRegistry.getInstance();

            if (!(currentRunnable instanceof DemoCanvas) &&
                !(currentRunnable instanceof BaseGame) &&
                !gameRegistry.isRegistered(Session.getInstance().screen))
            {
                Log2.write("Null Runnable", this, "update");
                activeState = RunnableState.getDefault();
            } else {
                final String message = "Runnable: " + runnableState;

                Log2.write(message, this, "update");
                activeState = runnableState;
            }
        }
    }


    public final void setPending(final Widget2 bridge) {
        pendingRunnable = bridge;
    }

    /**
     * Stores the requested state and re-checks at once whether it can take effect.
     */
    public final void setState(final RunnableState state) {
        runnableState = state;
        refreshState();
    }

    public final Widget2 getCurrent() {
        return currentRunnable;
    }

    public final void setCurrent(final Widget2 bridge) {
        currentRunnable = bridge;
        refreshState();
    }

    /**
     * Resets only the active state; the requested state stays for the next refresh.
     */
    public final void clearRunnable() {
        Log2.write("Runnable: " + Describer.describe(), this, "clearRunnable");
        activeState = RunnableState.getDefault();
    }

    public final Widget2 getPending() {
        return pendingRunnable;
    }

    public final RunnableState getActive() {
        return activeState;
    }


}
