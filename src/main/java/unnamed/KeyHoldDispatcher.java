/*
 * Key-event dispatcher that keeps its own list of IndexedKeyListener entries and serves them
 * before the base dispatcher's handlers. fireEvent calls onKeyEvent on each local entry from the
 * last index down, logging failures and continuing. It then delegates to the base, which calls
 * notifyListener with a KeyEventListener cast. Every removal and clear updates both lists, and
 * toString adds the local count and each entry.
 */
package unnamed;

public class KeyHoldDispatcher extends EventDispatcher {

	private final ObjectList listeners = new ObjectList();

	protected KeyHoldDispatcher() {
	}

	@Override
	public final void fireEvent(final SourcedEvent e) {

		for (int i = listeners.size() - 1; i >= 0; i--) {
			try {
				// An entry that is not an IndexedKeyListener fails this cast and is logged, and
				// the loop goes on.
				final IndexedKeyListener l = (IndexedKeyListener) listeners.items[i];
				l.onKeyEvent((KeyEvent) e);
			} catch (Exception ex) {
				Log2.log(LogRecordFactory.create("Exception", this, "fireEvent", ex));
			}

		}

		// Runs after every local entry, so local listeners always see the event first.
		super.fireEvent(e);
	}

	@Override
	protected final void notifyListener(final SourcedEvent event, final EventHandler listener) {

		final KeyEventListener l = (KeyEventListener) listener;
		l.onKeyEvent((KeyEvent) event);
	}

	/**
	 * Removes h from the local list and from the base dispatcher, so a removed listener takes no more keys.
	 */
	@Override
	public synchronized void removeListener(final EventHandler h) {

		listeners.remove(h);
		super.removeListener(h);

	}

	@Override
	public void clearListeners() {
		listeners.clear();
		super.clearListeners();
	}

	@Override
	public void removeListenerUnsynchronized(final EventHandler h) {

		listeners.remove(h);
		super.removeListenerUnsynchronized(h);
	}

	@Override
	public String toString() {

		final StringBuffer buf = new StringBuffer();

		buf.append(super.toString());

		buf.append(" Total PlayerGameInput Listeners: ");
		buf.append(listeners.size());

		for (int i = 0; i < listeners.size(); i++) {
			try {
				// A failure while printing one entry is logged, and the rest are still appended.
				final EventHandler l = (EventHandler) listeners.get(i);
				buf.append(" PlayerGameInput Listener: ");
				buf.append(l);
			} catch (Exception ex) {
				Log2.log(LogRecordFactory.create("Exception", this, "toString", ex));
			}

		}

		return buf.toString();
	}

}
