package unnamed;

/**
 * A game screen: BaseGame's loop for a scene with players, built before the loop runs. Each tick
 * also takes the players' input and moves the world (updateInput), steps the menu handler that a
 * screen controller sets and checks whether the game is lost; a lost or finished
 * game ends as BaseGame's setGameOver ends it, and its result is painted over the scene.
 */
public class AbstractScreen extends BaseGame
{
	/** The states of a lost game: out of lives, or beaten. */
	protected static final GameState gameOverState = GameStateFactory.create("GAME_OVER_GAME_STATE");
	protected static final GameState defeatState = GameStateFactory.create("DEFEAT_GAME_STATE");

	/** Painted under and over the scene at the end of a game; the result goes over it. */
	protected Layer background = LayerFactory.empty();
	protected Layer foreground = LayerFactory.empty();

	/**
	 * This is the shared ThreadHook instance until a screen controller sets its own.
	 */
	private ThreadHook menuHandler = ThreadHook.getInstance();
	private final Navigator navigator = new Navigator(this);

	public AbstractScreen(ScreenListener screenListener, SceneTransition sceneTransition, HighScoreSource highScoreSource, ListenerFactory listenerFactory)
	{
		super(screenListener, sceneTransition, highScoreSource, listenerFactory);
		setPointerHandler(new PointerHandler());
	}

	/**
	 * The game is built on its own thread before its loop runs: its start level, its scene, its
	 * build; a game that no one gave a state to then plays, and begins with its sound unless it is
	 * the bot battle.
	 */
	@Override
	protected void onBeforeRun()
	{
		try
		{
			applyStartLevel();
			prepareGame();
			buildGame(50);
			// A state set before this point is kept as it is. Only a game with no state starts
			// playing, and it plays the begin sound only outside the bot battle.
			if (getState() == null)
			{
				setState(GameState.PLAYING_GAME);
				if (getGameContext().getConfig().getMode() != playerModes.artificialPlayer)
				{
					EffectQueueHolder.getQueue().add(BeginSound.getInstance());
				}
			}
		}
		catch (InterruptedException e)
		{
			// An interrupt is logged, not rethrown, and the build steps after it are skipped.
			Log2.log(LogRecordFactory.create("Exception", this, "onBeforeRun", e));
		}
	}

	/** The hook stepped each tick for the form a screen controller shows. */
	public final void setMenuHandler(ThreadHook menuHandler)
	{
		this.menuHandler = menuHandler;
	}

	public final Navigator getNavigator()
	{
		return navigator;
	}

	@Override
	protected void updateTick() throws InterruptedException
	{
		// The order is base tick, input, menu hook, then the lose check. A state that any earlier
		// step sets ends the game in this same tick.
		super.updateTick();
		updateInput();
		menuHandler.step();
		checkLose();
	}

	/** A lost game ends. */
	protected void checkLose()
	{
		// The state is compared by identity with the two shared states, which are made once for
		// all screens.
		if (getState() == gameOverState || getState() == defeatState)
		{
			setGameOver();
		}
	}

	/** The game is over for all its players. */
	public void finish()
	{
		setGameOver();
	}

	/** Leaves the game: the host is handed the exit command. */
	public void onExit()
	{
		getScreenListener().commandAction(CommandRegistry.getInstance().exitCommand, this);
	}

	/** The game is won: its result shows over the scene, and its sound plays. */
	public final void show()
	{
		final GameResult result = new GameResult();
		result.reset();
		showResult(result);
		EffectQueueHolder.getQueue().add(YouWinSound.getInstance());
	}

	/** Shows a game's result, its message over its result, in the middle of the screen. */
	protected final void showResult(final GameResult result)
	{
		// This replaces the foreground layer. The message and result are read from the result at
		// each paint.
		foreground = new Layer()
		{
			public void paint(Graphics g)
			{
				DisplayInfo display = DisplayInfo.getInstance();
				int line = FontInfo.getInstance().lineHeight;
				TextureApplier.apply(g, ResourceRegistry.getInstance().textStyle);
				// The message sits one line above the vertical middle and the result sits on it.
				// For example, on a 320-high screen with 16-pixel lines they are at 144 and 160.
				g.drawString(result.getMessage(), display.getWidth() / 2, display.getHeight() / 2 - line, TextAnchor.DEFAULT | 1);
				g.drawString(result.getResult(), display.getWidth() / 2, display.getHeight() / 2, TextAnchor.DEFAULT | 1);
			}
		};
	}
}
