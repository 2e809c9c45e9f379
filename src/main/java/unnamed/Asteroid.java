package unnamed;

/**
 * The image of an asteroid.
 */
public final class Asteroid
{
	/**
	 * The single shared instance, made when the class loads.
	 */
	private static final Asteroid instance = new Asteroid();
	public final String imagePath = "/asteroid_16_by_16.png";

	public static Asteroid getInstance()
	{
		return instance;
	}
}
