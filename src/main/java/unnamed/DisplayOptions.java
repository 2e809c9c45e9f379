package unnamed;

/**
 * Display settings: whether screens slide in with an animation (1) or change at once (0).
 */
public final class DisplayOptions
{
	private static final DisplayOptions instance = new DisplayOptions();
	/**
	 * Defaults to 0, so screens change at once until the setting is turned on.
	 */
	public final Entry slideAnimation = new Entry("SLIDE_ANIMATION", 0);

	public static DisplayOptions getInstance()
	{
		return instance;
	}
}
