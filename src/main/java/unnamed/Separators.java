package unnamed;

/**
 * The separators put between the parts of a description.
 */
public final class Separators
{
	/**
	 * Made once as the class loads; getInstance always returns it.
	 */
	private static final Separators instance = new Separators();

	public static Separators getInstance()
	{
		return instance;
	}
}
