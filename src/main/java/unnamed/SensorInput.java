package unnamed;

/**
 * The tilt sensors' input, made when the program starts.
 */
public final class SensorInput
{
	private static final SensorInput instance = new SensorInput();

	public static SensorInput getInstance()
	{
		return instance;
	}
}
