package unnamed;

/**
 * Whether the sounds are loaded when the title starts (on).
 */
public final class SoundFeatures
{
	private static final SoundFeatures instance = new SoundFeatures();
	public final Entry soundFeature = new Entry("SOUND", 1);

	public static SoundFeatures getInstance()
	{
		return instance;
	}
}
