package unnamed;

/**
 * Where the servers this program talks to listen: the sensor simulator, the score server, the
 * lobby server and the licence servers, a list of them asked in turn, on this machine.
 */
public final class ServerSettings
{
	public static final ServerSettings host = new ServerSettings("localhost");
	public static final ServerSettings port = new ServerSettings("8010");
	public static final ServerSettings scores = new ServerSettings("http://localhost:8011/scores");
	public static final ServerSettings lobby = new ServerSettings("http://localhost:8012/servlet/");
	public static final ServerSettings licence = new ServerSettings("http://localhost:8013/RPC2 http://localhost:8014/RPC2");
	private final String value;

	private ServerSettings(String value)
	{
		this.value = value;
	}

	public final String getValue()
	{
		return value;
	}

	/** The address of the i-th of the servers the setting lists. */
	public final String getUrl(int i)
	{
		// Addresses are split on single spaces: the licence setting lists two, so getUrlCount
		// gives 2 and getUrl(1) gives the second. An index past the last one throws
		// ArrayIndexOutOfBoundsException.
		return value.split(" ")[i];
	}

	public final int getUrlCount()
	{
		return value.split(" ").length;
	}
}
