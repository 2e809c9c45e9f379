package unnamed;

/**
 * The application's shared context object.
 */
public final class AppContext
{
	/**
	 * The single shared instance, made when the class loads.
	 */
	private static final AppContext instance = new AppContext();

	public static AppContext getInstance()
	{
		return instance;
	}
}
