package unnamed;

/**
 * How a game starts and what it shows: the in-game menu and its touch layers (on), a game
 * resumed, loaded or showing its result (off); the tanks' extra key (off).
 */
public final class FlagKeys
{
	private static final FlagKeys instance = new FlagKeys();
	/**
	 * Only the game menu is on by default; a resumed, loaded or result game must set its own key.
	 */
	public final Entry gameMenuKey = new Entry("GAME_MENU", 1);
	public final Entry resumeKey = new Entry("RESUME", 0);
	public final Entry loadKey = new Entry("LOAD", 0);
	public final Entry resultKey = new Entry("RESULT", 0);
	public final Entry key = new Entry("TANK_KEY", 0);

	public static FlagKeys getInstance()
	{
		return instance;
	}
}
