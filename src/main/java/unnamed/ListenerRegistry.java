/*
 * Singleton that remembers the display-change listeners it registered, so that unregisterAll
 * removes them together and empties its list. Listeners added to the dispatcher elsewhere are left
 * in place.
 */
package unnamed;

public final class ListenerRegistry {
	
	private static final ListenerRegistry instance = new ListenerRegistry();
	
	private final ObjectList listeners = new ObjectList();
	
	public static ListenerRegistry getInstance() {
		return instance;
	}
	
	public final void register(final DisplayChangeListener listener) {
		this.listeners.add(listener);
		final EventDispatcher dispatcher = DisplayChangeEventType.getInstance();
		dispatcher.addUniqueListenerSynchronized(listener);
	}
	
	public final void unregisterAll() {
		final EventDispatcher dispatcher = DisplayChangeEventType.getInstance();
		
		for (int i = this.listeners.size() - 1; i >= 0; i--) {
			// Reads the backing array directly, newest entry first.
			final DisplayChangeListener listener = (DisplayChangeListener) this.listeners.items[i];
			dispatcher.removeListener(listener);
		}
		
		this.listeners.clear();	
	}
	
}
