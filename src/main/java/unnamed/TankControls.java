package unnamed;

/**
 * What a tank's controller sets and reads: the value of its input, whether it is out of play, and
 * the combat state that another device sends of it.
 */
public interface TankControls
{
	void setInput(int input);

	int getKills();

	boolean isPaused();

	/**
	 * Applies the combat state another device sent, and may throw.
	 */
	void applyDamage(DestroyableState state) throws Exception;
}
