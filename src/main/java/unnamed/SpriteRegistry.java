package unnamed;

/**
 * Finds a sprite's animations by its image path among the animation collections registered, and
 * keeps the listeners of the cells that the tanks are over.
 */
public final class SpriteRegistry
{
	private static final SpriteRegistry instance = new SpriteRegistry();
	private final ObjectList collections = new ObjectList();
	private final ObjectList cellListeners = new ObjectList();

	public static SpriteRegistry getInstance()
	{
		return instance;
	}

	/**
	 * Every member locks the same instance, so registering, clearing and lookups never interleave.
	 */
	public final synchronized void register(AnimationLookup collection)
	{
		collections.add(collection);
	}

	public final synchronized void register(ActorEventListener listener)
	{
		cellListeners.add(listener);
	}

	public final synchronized void clearCellListeners()
	{
		cellListeners.clear();
	}

	public final synchronized Object[] getCellListeners()
	{
		return cellListeners.toArray(new Object[cellListeners.size()]);
	}

	/** The animations registered under path, or null when no collection has them. */
	public final synchronized AnimationFactory forName(String path)
	{
		// Collections are asked in the order they were registered, and the first one that knows
		// path wins.
		for (int i = 0; i < collections.size(); i++)
		{
			AnimationFactory found = ((AnimationLookup) collections.get(i)).get(path);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}
}
