package unnamed;

/**
 * The health a tank has for each of its lives.
 */
public final class TankHealth
{
	private static final TankHealth instance = new TankHealth();

	public static TankHealth getInstance()
	{
		return instance;
	}

	/**
	 * The same for every tank and every life: 50.
	 */
	public final int getHealthPerLife()
	{
		return 50;
	}
}
