package unnamed;

/**
 * Where the servers this program talks to listen: the sensor simulator, the score server and the
 * lobby server, on this machine.
 */
public final class ServerSettings
{
	public static final ServerSettings host = new ServerSettings("localhost");
	public static final ServerSettings port = new ServerSettings("8010");
	public static final ServerSettings scores = new ServerSettings("http://localhost:8011/scores");
	public static final ServerSettings lobby = new ServerSettings("http://localhost:8012/servlet/");
	private final String value;

	private ServerSettings(String value)
	{
		this.value = value;
	}

	public final String getValue()
	{
		return value;
	}
}
