package unnamed;

/**
 * A game's scene as a layer: painting is passed on to the game's drawScene.
 */
public final class SceneRenderer extends Layer
{
	private final BaseGame game;

	public SceneRenderer(BaseGame game)
	{
		this.game = game;
	}

	@Override
	public final void paint(Graphics g)
	{
		// The layer draws nothing of its own; all of it is the game's drawScene.
		game.drawScene(g);
	}
}
