package unnamed;

/**
 * The sprites' path parts; the track paths ask nothing of it beyond being read through it.
 */
public final class SpriteConstants
{
	/**
	 * Made once as the class loads; every reader shares this instance.
	 */
	private static final SpriteConstants instance = new SpriteConstants();

	public static SpriteConstants getInstance()
	{
		return instance;
	}
}
