package unnamed;

/**
 * Hands the keys a dispatcher holds on as pressed start-up keys.
 */
public final class InputRouter
{
	private static final InputRouter instance = new InputRouter();

	public static InputRouter getInstance()
	{
		return instance;
	}

	public final void route(KeyDispatcher dispatcher)
	{
		// Taking empties the dispatcher, so a key is routed once; press also skips keys already
		// pressed.
		KeyBase[] keys = dispatcher.takeKeys();
		for (int i = 0; i < keys.length; i++)
		{
			InputState.getInstance().press(keys[i]);
		}
	}
}
