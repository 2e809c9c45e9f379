package unnamed;

/**
 * The description of what has none of its own.
 */
public final class DescriptionHolder
{
	private static final DescriptionHolder instance = new DescriptionHolder();
	public final Description description = new Description("");
	/** What a pickup is; a shot that looks for its target is described as what has none. */
	public final Description pickupDescription = new Description("Pickup");
	/**
	 * The same object as description, so identity checks treat them alike.
	 */
	public final Description targeting = description;

	public static DescriptionHolder getInstance()
	{
		return instance;
	}
}
