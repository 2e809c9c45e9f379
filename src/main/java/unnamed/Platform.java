package unnamed;

/**
 * The device's display as the program sees it.
 */
public final class Platform
{
	private static final DisplayHost host = new DisplayHost();

	public static DisplayHost get()
	{
		// Always the one host made when the class loads.
		return host;
	}
}
