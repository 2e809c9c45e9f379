/*
 * Singleton dispatcher that delivers an event by casting the handler to Executable and calling
 * execute; the event itself is not read.
 */
package unnamed;

public final class ActionDispatcher extends EventDispatcher {
    private static final ActionDispatcher instance = new ActionDispatcher();

    private ActionDispatcher() {
    }

    public static ActionDispatcher getInstance() {
        return instance;
    }

    @Override
    protected final void notifyListener(SourcedEvent event, EventHandler handler) {
        ((Executable) handler).execute();
    }
}
