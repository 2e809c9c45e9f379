package unnamed;

/**
 * The description of what has none of its own.
 */
public final class DescriptionHolder
{
	private static final DescriptionHolder instance = new DescriptionHolder();
	public final Description description = new Description("");

	public static DescriptionHolder getInstance()
	{
		return instance;
	}
}
