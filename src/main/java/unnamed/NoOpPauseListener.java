/*
 * A pause listener whose callback ignores every change; PauseController starts with this shared
 * instance, so setPaused has a listener to call before one is set.
 */
package unnamed;

/**
 * A pause listener that does nothing.
 */
public final class NoOpPauseListener implements PauseListener {

    private static final PauseListener instance = new NoOpPauseListener();

    private NoOpPauseListener() {
    }

    public final static PauseListener getInstance() {
        return instance;
    }

    public final void onPauseChanged(boolean paused) {}
}
