/*
 * Singleton dispatcher that keeps its own list of InputListenerAdapter objects beside the
 * listeners held by EventDispatcher. fireEvent calls the adapters from the last added to the
 * first, each in its own try block, so one failure is logged and the rest still run. It then
 * passes the event to the inherited dispatch. removeListener and clearListeners update both lists.
 */
package unnamed;

/**
 * Dispatches game key events to the registered listeners.
 * 
 */
public final class InputEventDispatcher extends EventDispatcher {
	public static InputEventDispatcher getInstance() {
		return instance;
	}

	private static final InputEventDispatcher instance = new InputEventDispatcher();

	@Override
	public final void fireEvent(SourcedEvent event) {
		for (int i = inputListeners.size() - 1; i >= 0; i--) {
			// The cast requires an InputToGameKeyAction. Any other event type throws
			// ClassCastException, which is caught and logged once per adapter.
			try {
				((InputListenerAdapter)inputListeners.items[i]).onGameKey((InputToGameKeyAction)event);
			} catch (Exception ex) {
				AppContext.getInstance().getClass();
				Log2.log(
				LogRecordFactory.create("Exception", this,
						"fireEvent", ex));
			}
		}
		super.fireEvent(event);
	}

	@Override
	protected final void notifyListener(SourcedEvent ev,
			final EventHandler handler) {
		((GameKeyListener) handler).onGameKey((InputToGameKeyAction)ev);
	}

	@Override
	public final void removeListener(EventHandler handler) {
		inputListeners.remove(handler);
		super.removeListener(handler);
	}

	private InputEventDispatcher() {

	}

	private final ObjectList inputListeners = new ObjectList();

	public final void addInputListener(InputListenerAdapter listener) {
		if(!inputListeners.contains(listener))
			inputListeners.add(listener);
	}

	@Override
	public final void clearListeners() {
		inputListeners.clear();
		super.clearListeners();
	}
}
