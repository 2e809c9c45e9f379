package unnamed;

/**
 * Reads which players are still in a game's world.
 */
public final class StateLoader
{
	private static final StateLoader instance = new StateLoader();
	private SceneTransition world;

	public static StateLoader getInstance()
	{
		return instance;
	}

	public final synchronized void attach(SceneTransition world)
	{
		this.world = world;
	}

	/** Puts the players not destroyed into reply and gives their number. */
	public final synchronized int load(ObjectList reply)
	{
		// attach must come first, since with no world set this throws NullPointerException.
		for (int i = world.getLayerCount() - 1; i >= 0; i--)
		{
			Object layer = world.getLayer(i);
			if (layer instanceof PlayerEntity && !((Actor) layer).isDestroyed())
			{
				reply.add(layer);
			}
		}
		// The count includes whatever reply already held, not only the players added here.
		return reply.size();
	}
}
