package unnamed;

/**
 * A game screen: the game loop of BaseGame run for a scene with its players, states and hooks.
 */
public class AbstractScreen extends BaseGame
{
	public AbstractScreen(ScreenListener screenListener, SceneTransition sceneTransition, HighScoreSource highScoreSource, ListenerFactory listenerFactory)
	{
		super(screenListener, sceneTransition, highScoreSource, listenerFactory);
	}
}
