package unnamed;

/**
 * Finds the profile of a device; the program knows only the one it runs on.
 */
public final class DeviceProfiles
{
	private static final DeviceProfiles instance = new DeviceProfiles();

	public static DeviceProfiles getInstance()
	{
		return instance;
	}

	public final DeviceProfile findProfile(DeviceProfile device)
	{
		// Gives back the profile passed in; null gives null.
		return device;
	}
}
