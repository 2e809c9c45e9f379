package unnamed;

/**
 * The names of the title's states, for its log: 0 the bot game's playback, 1 the menu, 2 the
 * high-score tables.
 */
public final class StateNames
{
	private static final StateNames instance = new StateNames();
	private final String[] names = { "Playback", "Menu", "High Scores" };

	public static StateNames getInstance()
	{
		return instance;
	}

	public final String nameOf(int state)
	{
		// A state outside 0 to 2 throws ArrayIndexOutOfBoundsException.
		return names[state];
	}
}
