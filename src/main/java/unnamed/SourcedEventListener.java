package unnamed;

/**
 * Hears that an actor of a game was destroyed.
 */
public interface SourcedEventListener extends EventHandler
{
	/**
	 * Called with the event of each destroyed actor of the game.
	 */
	void onDestroyed(DeathEvent event);
}
