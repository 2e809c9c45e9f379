package unnamed;

/**
 * Handles the events of one actor.
 */
public final class ActorEventHandler
{
	/**
	 * The actor this handler is bound to, fixed when it is made.
	 */
	private final Actor actor;

	public ActorEventHandler(Actor actor)
	{
		this.actor = actor;
	}
}
