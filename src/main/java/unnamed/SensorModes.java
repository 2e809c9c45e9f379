package unnamed;

/**
 * The sensor modes' shared instance.
 */
public final class SensorModes
{
	/**
	 * Made once as the class loads and shared by every caller.
	 */
	private static final SensorModes instance = new SensorModes();

	public static SensorModes getInstance()
	{
		return instance;
	}
}
