package unnamed;

/**
 * Dispatches game key events to the registered listeners.
 * 
 */
public final class InputEventDispatcher extends EventDispatcher {
	/**
	 * A single eager instance. The constructor is private.
	 */
	public static InputEventDispatcher getInstance() {
		return instance;
	}

	private static final InputEventDispatcher instance = new InputEventDispatcher();

	@Override
	public final void fireEvent(SourcedEvent event) {
		// Runs in reverse order, from the last listener added. One listener that throws does not
		// stop the others, and the base dispatch runs afterwards.
		for (int i = listeners2.size() - 1; i >= 0; i--) {
			try {
				((InputListenerAdapter)listeners2.items[i]).onGameKey((InputToGameKeyAction)event);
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
		// Removes the listener from both lists so it stops receiving events from either path.
		listeners2.remove(handler);
		super.removeListener(handler);
	}

	private InputEventDispatcher() {

	}

	private final ObjectList listeners2 = new ObjectList();

	/**
	 * Ignores a listener that is already registered.
	 */
	public final void addInputListener(InputListenerAdapter listener) {
		if(!listeners2.contains(listener))
			listeners2.add(listener);
	}

	@Override
	public final void clearListeners() {
		listeners2.clear();
		super.clearListeners();
	}
}
