package unnamed;

/**
 * What a tank is told of its game as it is made: the index of the device whose keys drive it.
 */
public final class GameContext
{
	/**
	 * The index of the device whose keys drive this tank.
	 */
	public final int keyIndexBase;

	public GameContext(int keyIndexBase)
	{
		this.keyIndexBase = keyIndexBase;
	}
}
