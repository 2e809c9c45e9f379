package unnamed;

/**
 * The screens' shared instance.
 */
public final class Screens
{
	/**
	 * Made once as the class loads; getInstance always returns this one.
	 */
	private static final Screens instance = new Screens();

	public static Screens getInstance()
	{
		return instance;
	}
}
