package unnamed;

/**
 * The flight of the tanks' shots: a shot flies the length of this profile, a step each update.
 */
public final class AudioSystem
{
	private static final AudioSystem instance = new AudioSystem();

	/** Twenty steps of flight. */
	public final FrameAnimation output = new IndexedAnimation(Indexer.create(20))
	{
	};

	/**
	 * The one instance; its output animation is made once along with it.
	 */
	public static AudioSystem getInstance()
	{
		return instance;
	}
}
