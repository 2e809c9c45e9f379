package unnamed;

/**
 * The start-up keys a router has handed on, in order, until they are routed.
 */
public final class KeyDispatcher
{
	private final ObjectList keys = new ObjectList();

	/** Each router has its own. */
	public KeyDispatcher(EventDispatcher2 router)
	{
	}

	public final synchronized void add(KeyBase key)
	{
		keys.add(key);
	}

	/** A key the router turned into another, as the start key for a held secondary key. */
	public final void onKey(KeyBase key)
	{
		// Goes through the synchronized add.
		add(key);
	}

	final synchronized KeyBase[] takeKeys()
	{
		// Copies and clears under one lock, so a key added meanwhile is taken next time, not lost.
		KeyBase[] taken = (KeyBase[]) keys.toArray(new KeyBase[keys.size()]);
		keys.clear();
		return taken;
	}
}
