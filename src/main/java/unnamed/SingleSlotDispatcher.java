/*
 * Singleton dispatcher for text events. It hands each event to listeners as a TextEventHandler and
 * keeps its first listener across clears.
 */
package unnamed;

public final class SingleSlotDispatcher extends EventDispatcher
{
	// clears all listeners but keeps the first one
	@Override
	public final synchronized void clearListeners()
	{
		EventHandler old = null;
		final ObjectList listeners = this.getListeners();
		final int count = listeners.size();
		// The first listener must be captured before the base clear empties the list.
		if (count > 0) old = (EventHandler)listeners.elements[0];
		super.clearListeners();
		// With no listeners beforehand, nothing is re-added and the list stays empty.
		if (old != null) this.addUniqueListenerSynchronized(old);
	}
	@Override
	protected final void notifyListener(SourcedEvent event,
			EventHandler listener)
	{
		// Both casts assume that only TextEvents and TextEventHandlers pass through this
		// dispatcher.
		TextEvent e = (TextEvent)event;
		TextEventHandler l = (TextEventHandler)listener;
		l.handleText(e);
	}
	public static SingleSlotDispatcher getInstance() {
		return INSTANCE;
	}
	private static final SingleSlotDispatcher INSTANCE =
			new SingleSlotDispatcher();
	private SingleSlotDispatcher() {
		
	}
}
