/*
 * Singleton front that attaches a key listener to the key-down, key-up and key-event dispatchers
 * together. addListener uses the two routers themselves, while addListenerFor uses the per-device
 * groups at the given slot index. Key-down has no per-device groups, so both methods add to the
 * one KeyDownDispatcher. removeListener uses each dispatcher's unsynchronized removal, and for the
 * routers this also covers every group.
 */
package unnamed;

public final class ListenerRegistry2 {

	private static final ListenerRegistry2 instance = new ListenerRegistry2();

	public static ListenerRegistry2 getInstance() {
		return instance;
	}

	private final String addName = "addListener";
	private final String removeName = "removeListener";

	private final KeyDownDispatcher keyDownDispatcher;
	private final KeyUpRouter keyUpRouter;
	private final KeyEventRouter keyEventRouter;

	public ListenerRegistry2() {

		keyDownDispatcher = KeyDownDispatcher.getInstance();

		keyUpRouter = KeyUpRouter.getInstance();

		keyEventRouter = KeyEventRouter.getInstance();

	}

	public final void addListener(final EventHandler listener) {
    	
		// A null listener throws here, before it is added anywhere.
		listener.toString();
		Log2.log(null);
		keyDownDispatcher.addUniqueListener(listener);
		keyUpRouter.addUniqueListener(listener);
		keyEventRouter.addUniqueListener(listener);
		
	}

	public final void addListenerFor(final EventHandler listener, final int deviceIndex) {
        
		listener.toString();
		Log2.log(null);
		keyDownDispatcher.addUniqueListener(listener);
		// deviceIndex must be a slot index from 0 to 5, not a raw device id.
		KeyUpRouter.getByIndex(deviceIndex).addUniqueListener(listener);
		KeyEventRouter.getByIndex(deviceIndex).addUniqueListener(listener);
		
	}
	
	public final synchronized void clearAll() {

		keyDownDispatcher.clearListeners();
		keyUpRouter.clearListeners();
		keyEventRouter.clearListeners();

	}

	public final void removeListener(final EventHandler listener) {

		listener.toString();
		Log2.log(null);

		keyDownDispatcher.removeListenerUnsynchronized(listener);

		keyUpRouter.removeListenerUnsynchronized(listener);

		keyEventRouter.removeListenerUnsynchronized(listener);

	}

}
