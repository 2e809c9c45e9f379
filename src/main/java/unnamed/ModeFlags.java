package unnamed;

/**
 * How the title's bot game runs: it plays itself (auto play, on), so it ends as the title stops,
 * or it is stepped on the title's thread until built and then by a task (loop, off).
 */
public final class ModeFlags
{
	private static final ModeFlags instance = new ModeFlags();
	/**
	 * Auto play starts on (1) and loop off (0), so the bot game plays itself.
	 */
	public final Entry autoPlayFeature = new Entry("AUTO_PLAY", 1);
	public final Entry loopFeature = new Entry("LOOP", 0);

	public static ModeFlags getInstance()
	{
		return instance;
	}
}
