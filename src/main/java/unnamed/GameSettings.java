package unnamed;

/**
 * The game's drawing settings: the scale of its sprites, 2, so the large explosion is 60 across.
 */
public final class GameSettings
{
	private static final GameSettings instance = new GameSettings();
	/**
	 * At scale 2 the large explosion is drawn 60 across.
	 */
	public final Entry scale = new Entry("SCALE", 2);

	public static GameSettings getInstance()
	{
		return instance;
	}
}
