package unnamed;

/**
 * Whether the sounds are loaded when the title starts: the player's sound setting.
 */
public final class SoundFeatures
{
	private static final SoundFeatures instance = new SoundFeatures();
	/**
	 * The same entry as Settings' sound key, so both always see one value.
	 */
	public final Entry soundFeature = Settings.getInstance().soundKey;

	public static SoundFeatures getInstance()
	{
		return instance;
	}
}
