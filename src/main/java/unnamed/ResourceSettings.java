package unnamed;

/**
 * The folder of the bundled resources that plain names are looked up in; "" is the top.
 */
public final class ResourceSettings
{
	private static final ResourceSettings instance = new ResourceSettings();

	/**
	 * Starts at the top folder, so plain names are looked up there until setPath is called.
	 */
	private String path = "";

	public static ResourceSettings getInstance()
	{
		return instance;
	}

	public final void setPath(String path)
	{
		this.path = path;
	}

	public final String getPath()
	{
		return this.path;
	}
}
