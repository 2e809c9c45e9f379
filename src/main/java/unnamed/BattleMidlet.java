package unnamed;

/**
 * The tank game's MIDlet: its default scene is the title over a bot battle, and a battle is the
 * scene of a game, of a single player at the first level when no transition was set.
 */
public final class BattleMidlet extends MainMidlet
{
	@Override
	protected GameScreen2 createDefaultScene()
	{
		try
		{
			return new BattleMap(this);
		}
		catch (Exception e)
		{
			// A scene that fails to build is rethrown unchecked, as this override cannot declare
			// checked exceptions.
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected GameScreen2 createScene(SceneTransition transition)
	{
		if (transition == null)
		{
			// With no transition set, a single player game starts at the default level.
			transition = new TargetHolderTank(new TransitionConfig(PlayerModes.getInstance().singlePlayer, HostType.CLIENT, TargetHolderTank.defaultLevel, 1));
		}
		return new BattleScreen(this, transition);
	}
}
