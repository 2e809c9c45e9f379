package unnamed;

/**
 * The keys of Android 2.3 to 3.0 (API 9 to 11): those of DefaultKeyMap, before the gamepad buttons
 * that ButtonKeyMap adds.
 */
public class LegacyKeyMap extends GameKeys
{
	private static final LegacyKeyMap instance = new LegacyKeyMap();

	/**
	 * Protected, so subclasses can extend these keys while getInstance keeps one of this class.
	 */
	protected LegacyKeyMap()
	{
	}

	public static LegacyKeyMap getInstance()
	{
		return instance;
	}
}
