package unnamed;

/**
 * The services the renderers share.
 */
public final class AppServices
{
	/**
	 * The single shared instance, made when the class loads.
	 */
	private static final AppServices instance = new AppServices();

	public static AppServices getInstance()
	{
		return instance;
	}
}
