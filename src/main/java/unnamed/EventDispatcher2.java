/*
 * Singleton that acts on a held secondary key. It sends a start-key event to a freshly created
 * listener and to its key dispatcher, routes the dispatcher through InputRouter, and then consumes
 * the held key. Later calls do nothing until the key is held again.
 */
package unnamed;

public final class EventDispatcher2 {

    private static final EventDispatcher2 INSTANCE =  new EventDispatcher2();
    public final KeyDispatcher dispatcher;

    public EventDispatcher2() {
        this.dispatcher =  new KeyDispatcher(this);
    }

    public static EventDispatcher2 getInstance() {
        return INSTANCE;
    }

    public final void dispatchEvent(PausableCanvas  canvas,ListenerFactory factory) {

        if (InputState.getInstance().isHeld(ConfigKeys.getInstance().secondary)) {

            // The factory must return a listener. The base ListenerFactory returns null, so a
            // subclass has to be passed here.
            InputListener listener = factory.createListener();

            KeyAliases keys =   KeyAliases.getInstance();

            listener.onInputEvent(canvas.getCurrentDisplay(),keys.startKey.getId());

            dispatcher.onKey(keys.startKey);

            InputRouter.getInstance().route(dispatcher);

            // The key is consumed last, so it stays held while the listener and the router run.
            InputState.getInstance().consume(ConfigKeys.getInstance().secondary);

    	}

    }


}
