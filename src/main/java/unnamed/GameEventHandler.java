package unnamed;

/**
 * Told of game events and of the input dispatcher's changes.
 */
public interface GameEventHandler
{
	void onEvent(GameEvent event);

	/**
	 * Called when the input dispatcher changes, separately from game events.
	 */
	void onDispatchEvent(DispatchEvent ev);
}
