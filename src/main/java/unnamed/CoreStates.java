package unnamed;

/**
 * The game screen's own states beside play: its menu.
 */
public final class CoreStates
{
	private static final CoreStates instance = new CoreStates();

	/**
	 * Made once when the class loads, so all screens share it.
	 */
	public final GameState menuState = GameStateFactory.create("MENU_GAME_STATE");

	public static CoreStates getInstance()
	{
		return instance;
	}
}
