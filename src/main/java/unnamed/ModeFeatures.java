package unnamed;

/**
 * Whether the title runs as a demo: its own short menu, and frames handed to a task (off).
 */
public final class ModeFeatures
{
	private static final ModeFeatures instance = new ModeFeatures();
	/**
	 * Starts at 0, so the title uses its full menu, not the demo one.
	 */
	public final Entry demoMode = new Entry("DEMO_MODE", 0);

	public static ModeFeatures getInstance()
	{
		return instance;
	}
}
