/*
 * Singleton dispatcher for key-down events. fireEvent first calls onKeyDown on each entry of its
 * own listeners list, last index first, logging any that throws and moving on. It then hands the
 * event to the base dispatcher, which calls notifyListener for its registered handlers. Removing
 * and clearing update both lists.
 */
package unnamed;

public final class KeyDownDispatcher extends EventDispatcher {

	private static final KeyDownDispatcher instance = new KeyDownDispatcher();

	public static KeyDownDispatcher getInstance() {
		return instance;
	}

	private final ObjectList listeners;

	private KeyDownDispatcher() {
		listeners = new ObjectList();
	}

	@Override
	public final void fireEvent(final SourcedEvent e) {

		for (int i = listeners.size() - 1; i >= 0; i--) {
			try {
				// Entries are cast to IndexedKeyListener, so an entry of another type fails here
				// and is logged.
				final IndexedKeyListener l = (IndexedKeyListener) listeners.items[i];
				l.onKeyDown((KeyEvent) e);

			} catch (Exception ex) {
				Log2.log(LogRecordFactory.create("Exception", this, "fireEvent", ex));
			}

		}

		super.fireEvent(e);
	}

	@Override
	protected final void notifyListener(final SourcedEvent event, final EventHandler listener) {

		final KeyDownListener l = (KeyDownListener) listener;
		l.onKeyDown((KeyEvent) event);
	}

	@Override
	public final void removeListener(final EventHandler h) {

		listeners.remove(h);
		super.removeListener(h);
	}

	@Override
	public final void clearListeners() {

		listeners.clear();
		super.clearListeners();
	}

}
