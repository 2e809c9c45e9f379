package unnamed;

/**
 * The tanks of the other devices of a network game, as each comes into this one.
 */
public final class ActorRegistry
{
	private static final ActorRegistry instance = new ActorRegistry();
	private final ObjectList actors = new ObjectList();

	public static ActorRegistry getInstance()
	{
		return instance;
	}

	/**
	 * Adds under the registry's lock; no check for an actor already registered is made here.
	 */
	public final synchronized void register(Actor actor)
	{
		actors.add(actor);
	}
}
