package unnamed;

/**
 * How the title's bot game runs: played on by itself once stopped (auto play, off), or stepped
 * on the title's thread until built and then by a task (loop, off).
 */
public final class ModeFlags
{
	private static final ModeFlags instance = new ModeFlags();
	public final Entry autoPlayFeature = new Entry("AUTO_PLAY", 0);
	public final Entry loopFeature = new Entry("LOOP", 0);

	public static ModeFlags getInstance()
	{
		return instance;
	}
}
