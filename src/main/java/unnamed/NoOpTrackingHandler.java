/*
 * Singleton event dispatcher whose notifyListener does nothing, so events dispatched through it
 * reach no listener; TrackingEvent uses it as its source.
 */
package unnamed;

public final class NoOpTrackingHandler extends EventDispatcher {
    private static final NoOpTrackingHandler INSTANCE = new NoOpTrackingHandler();

    private NoOpTrackingHandler () {
    }

    public static NoOpTrackingHandler getInstance() {
        return INSTANCE;
    }

    @Override
    protected final void notifyListener(SourcedEvent eventObject, EventHandler listener) {
    }
}
