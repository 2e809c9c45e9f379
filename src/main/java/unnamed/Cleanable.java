package unnamed;

/**
 * A player's unit that leaves the game when its session ends.
 */
public interface Cleanable
{
	/**
	 * Called when the unit's session ends, to take it out of the game.
	 */
	void cleanup();
}
