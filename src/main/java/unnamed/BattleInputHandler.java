package unnamed;

/**
 * The tank game's start-up listener: the common stages as the title's start key arrives, then the
 * game's own setup, vibration as the setting has it.
 */
public final class BattleInputHandler extends ListenerFactory
{
	private final ExtendedKeyBindingHandler handler = new ExtendedKeyBindingHandler(new DefaultPanel[] { new DefaultPanel(), new DefaultPanel(), new DefaultPanel(), new DefaultPanel() })
	{
		@Override
		public void initGame()
		{
			// Runs as the game's own setup after the common stages, so vibration is readied each
			// time a game is set up.
			Vibrator2.init();
		}
	};

	@Override
	public InputListener createListener()
	{
		return handler;
	}
}
