/*
 * Keeps one shared set of listeners, each added at most once, and tells each of a death event;
 * register and clear hold the bus's lock, and fire holds it only while it copies the list.
 */
package unnamed;

/**
 * The listeners that hear of each actor destroyed, each once.
 */
public final class EventBus
{
	private static final EventBus instance = new EventBus();
	private final ObjectList listeners = new ObjectList();

	public static EventBus getInstance()
	{
		return instance;
	}

	public final synchronized void register(SourcedEventListener listener)
	{
		if (!listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	public final void fire(DeathEvent event)
	{
		final Object[] heard;
		// Copying under the lock lets listeners register or clear the bus from onDestroyed without
		// changing this round.
		synchronized (this)
		{
			heard = listeners.toArray(new Object[listeners.size()]);
		}
		for (int i = 0; i < heard.length; i++)
		{
			((SourcedEventListener) heard[i]).onDestroyed(event);
		}
	}

	public final synchronized void clear()
	{
		listeners.clear();
	}
}
