package unnamed;

/**
 * What the program knows of the device it runs on.
 */
public final class DeviceEnvironment
{
	private static final DeviceEnvironment instance = new DeviceEnvironment();

	private final DeviceProfile profile = new DeviceProfile();

	public static DeviceEnvironment getInstance()
	{
		return instance;
	}

	public final DeviceProfile getProfile()
	{
		return profile;
	}

	/**
	 * The same object getProfile returns.
	 */
	public final DeviceProfile getDevice()
	{
		return profile;
	}

	public final DisplayInfo getDisplay()
	{
		// The shared instance, not one held here.
		return DisplayInfo.getInstance();
	}
}
