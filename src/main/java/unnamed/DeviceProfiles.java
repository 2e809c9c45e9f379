package unnamed;

/**
 * Finds the profile of a device by its name; the program knows only the one it runs on.
 */
public final class DeviceProfiles
{
	private static final DeviceProfiles instance = new DeviceProfiles();

	public static DeviceProfiles getInstance()
	{
		return instance;
	}

	public final DeviceProfile findProfile(String device)
	{
		return DeviceEnvironment.getInstance().getProfile();
	}
}
