package unnamed;

/**
 * Hears which cell of the map an actor is over, and that it left the map.
 */
public interface ActorEventListener extends EventHandler
{
	/**
	 * Each call gets an event carrying its source and its cell of the map.
	 */
	void onActorAdded(ActorEvent event);

	void onActorRemoved(ActorEvent event);
}
