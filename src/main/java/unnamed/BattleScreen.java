package unnamed;

/**
 * The tank battle: a game screen over the battle's world, its scores on the personal and world
 * boards. Its tanks come with the game's world.
 */
public final class BattleScreen extends GameScreen
{
	public BattleScreen(ScreenListener screenListener, SceneTransition world)
	{
		super(screenListener, world, new HighScoreProvider(HighScoreStore.getInstance()), new ListenerFactory(), new EntityFactoryProvider());
	}
}
