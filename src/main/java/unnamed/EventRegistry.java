package unnamed;

/**
 * Takes the dispatchers of start-up keys: a dispatcher's keys are routed when it is registered.
 */
public final class EventRegistry
{
	private static final EventRegistry instance = new EventRegistry();

	public static EventRegistry getInstance()
	{
		return instance;
	}

	/**
	 * The dispatcher's keys are routed during this call, not later.
	 */
	public final void register(KeyDispatcher dispatcher)
	{
		InputRouter.getInstance().route(dispatcher);
	}
}
