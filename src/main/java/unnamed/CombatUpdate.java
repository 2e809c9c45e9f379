package unnamed;

/**
 * What takes a player's combat state: its health, lives and whether it was destroyed.
 */
public interface CombatUpdate
{
	/**
	 * Given the state to read the combat values from.
	 */
	void apply(DestroyableState state);
}
