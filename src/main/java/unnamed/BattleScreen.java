package unnamed;

import java.io.IOException;

/**
 * The tank battle: a game screen over the battle's world, its scores on the personal and world
 * boards. Each build makes the level of its game with its mini map, the world's passes (the
 * tanks' keys, the steps of tanks and shots, and their collisions), the shots, an empty item bag
 * and its tanks, its touch buttons (the full list) unless it is the bot battle, and readies its
 * sounds; the game's and the touch buttons' animations are loaded with the first build. Each
 * step takes what is done with out of the world and drives the bot battle's player. It paints the
 * level's map, the mini map, the world over them, the game's overlays, then the touch buttons.
 * A game over shows its result with its sound; a game that is not the bot battle keeps the level
 * it reached and takes the player's name for the score.
 */
public final class BattleScreen extends GameScreen
{
	private static final GameImageAnimations animations = new GameImageAnimations();
	private static final TouchButtonLoader buttonAnimations = new TouchButtonLoader("TouchButton Animations");
	/** With OpenGL on, the same images, loaded for GL. */
	private static final GameImageAnimations glAnimations = new OpenGLGameAnimations();
	private static final TouchButtonLoader glButtonAnimations = new GlTouchButtonLoader();
	/** Each set loads when its renderer is the shown one; the image animations preload the road tiles. */
	private static final AnimationCollection[] collections = { animations, buttonAnimations, glAnimations, glButtonAnimations,
			new ImageAnimations(), new EarlyImageAnimations(), new OpenGLImageAnimations(), new EarlyOpenGLImageAnimations() };

	private final TouchButtonRenderer touchButtons = new TouchButtonRenderer(ResourceRegistry.getInstance().touchArea);

	private SpriteLayer miniMap;

	/**
	 * Runs each step: this screen's finished entries leave the registry, then the bot battle's
	 * player is driven.
	 */
	private final ThreadHook step = new ThreadHook()
	{
		@Override
		public void step()
		{
			Registry.getInstance().removeFrom(BattleScreen.this);
			((BattleEntities) getEntityFactory()).drive();
		}
	};

	public BattleScreen(ScreenListener screenListener, SceneTransition world)
	{
		super(screenListener, world, new HighScoreProvider(HighScoreStore.getInstance()), new ListenerFactory(), new EntityFactoryProvider()
		{
			@Override
			public EntityFactory createFactory(GameScreen screen)
			{
				return new BattleEntities(screen);
			}
		});
		// The constructor sets the hooks; refresh sets them again after the base class clears
		// them.
		setPrimaryScreen(step);
		setBackgroundLayer(battle);
	}

	/** The battle's painting: the map, the world's layers, the overlays and the touch buttons. */
	private final Layer battle = new Layer()
	{
		@Override
		public void paint(Graphics g)
		{
			// Null until a level has loaded; without one only the world, overlays and buttons are
			// drawn.
			final Tile level = ((TargetHolder) getGameContext()).getTarget();
			if (level != null)
			{
				level.getTileMap().onEvent(g);
				miniMap.onEvent(g);
			}
			getGameContext().renderLayers(g);
			drawOverlays(g);
			// The bot battle shows no touch buttons, here or in prepareGame.
			if (getGameContext().getConfig().getMode() != playerModes.artificialPlayer)
			{
				touchButtons.render(g);
			}
		}
	};

	@Override
	protected void prepareGame() throws InterruptedException
	{
		super.prepareGame();
		final SceneTransition world = getGameContext();
		world.clearLayers();
		// Reset to the empty layer each build; setGameOver shows the loss only while foreground is
		// still this layer.
		foreground = LayerFactory.empty();
		EntityGroups.getInstance().ensureGroups();
		EntityGroups.getInstance().updateGroups();
		EventBus.getInstance().clear();
		SpriteRegistry.getInstance().clearCellListeners();
		ItemBag.createInstance();
		// An IOException here is logged and the build goes on; the earlier target and mini map
		// stay as they were.
		try
		{
			loadAnimations();
			final TrackLevel level = new TrackLevel(IntegerCache.getInstance().valueOf(world.getConfig().getLevel()));
			miniMap = new SpriteLayer(level.getMiniMap(), new Bounds());
			((TargetHolder) world).setTarget(level);
		}
		catch (IOException e)
		{
			Log2.log(LogRecordFactory.create("Exception", this, "prepareGame", e));
		}
		// The world's passes: keys, then shots, then collisions.
		world.setListeners(new LayerHolder[] { new RoutedKeyInvoker(), new ShotTargetRule(), new CollisionPass() });
		// Loaded once per build and shared by every explosion actor the factory makes.
		final Image ball = ImageLoaderFactory.getLoader().load(BlackBallSprites.getInstance().initScript);
		ExplosionSpriteFactory.getInstance().initActors(new ActorFactory()
		{
			@Override
			public Actor createActor()
			{
				final OffsetRect place = new OffsetRect();
				// Each explosion takes the screen's view offset as it is when the explosion is
				// made.
				ViewOffsetUpdater.updateOffset(BattleScreen.this, place);
				return new BombExplosionSprite(new ShotMover(), new ImageFrame(ball), new Region(BoundsCalculator.getInstance().origin, ball.getWidth(), ball.getHeight()), place);
			}
		});
		setupPlayers();
		if (world.getConfig().getMode() != playerModes.artificialPlayer)
		{
			setTouchInputFactory(new TouchButtonListFull());
		}
		updateSound();
	}

	/**
	 * A network game offers the lobby's commands its state needs: in the lobby, to create or join
	 * a game, see the lobby again or log in anew; on a game's forms, the lobby; in a game's room
	 * or in play, to go to the lobby.
	 */
	@Override
	public void setState(GameState state)
	{
		super.setState(state);
		// Only a network game changes commands; the old ones are cleared first, so they do not
		// pile up across states.
		if (getGameContext().getConfig().getMode() == playerModes.multiPlayer)
		{
			final GameStates states = GameStates.getInstance();
			final MenuCommands commands = MenuCommands.getInstance();
			clearDisplays();
			if (state == states.lobbyState)
			{
				addCommand(commands.createGameCommand);
				addCommand(commands.joinGameCommand);
				addCommand(commands.lobbyCommand);
				addCommand(commands.loginCommand);
			}
			else if (state == states.createGameFormState || state == states.joinGameState)
			{
				addCommand(commands.lobbyCommand);
			}
			else if (state == states.waitingRoomState || state == GameState.PLAYING_GAME)
			{
				addCommand(commands.gotoLobbyCommand);
			}
		}
	}

	/** The screens' hooks are set back to none, all but the battle's step. */
	@Override
	public void refresh()
	{
		super.refresh();
		setPrimaryScreen(step);
		setBackgroundLayer(battle);
	}

	/**
	 * The game begins anew (a network game's start, ClientManager.reconnect; a level key): it is
	 * built again for its level and the devices that take part, and plays, with the begin sound.
	 */
	@Override
	public void onFocusChanged(boolean focused) throws IOException, InterruptedException
	{
		// A full rebuild, the same as the first build, before play resumes.
		prepareGame();
		buildGame(50);
		setState(GameState.PLAYING_GAME);
		EffectQueueHolder.getQueue().add(BeginSound.getInstance());
	}

	/**
	 * Synchronized because the collections are shared by every battle screen.
	 */
	private static synchronized void loadAnimations() throws IOException, InterruptedException
	{
		for (int i = 0; i < collections.length; i++)
		{
			if (collections[i].isReady() && !collections[i].isLoaded())
			{
				collections[i].load(0);
				SpriteRegistry.getInstance().register(collections[i]);
			}
		}
	}

	/** With sound on, the game's sounds are readied. */
	@Override
	public void updateSound()
	{
		if (FeatureFlags.getInstance().isEnabled(SoundFeatures.getInstance().soundFeature))
		{
			SoundPlayer.init(new DefaultSoundList());
		}
	}

	/** The players' HUDs count the bots that came after them. */
	@Override
	public void onPlayersReady()
	{
		// Every tank's HUD is told its alive count when the players are ready.
		for (int i = units.size() - 1; i >= 0; i--)
		{
			final BaseTank tank = (BaseTank) units.get(i);
			tank.onEnemyCountChanged(tank.countAlive());
		}
	}

	@Override
	public void setGameOver()
	{
		// Only the first call acts, so the sound, save and score are not repeated.
		if (isGameOver())
		{
			return;
		}
		if (foreground == LayerFactory.empty())
		{
			showResult(new LoseState());
			EffectQueueHolder.getQueue().add(YouLoseSound.getInstance());
		}
		super.setGameOver();
		final TransitionConfig config = getGameContext().getConfig();
		if (config.getMode() != playerModes.artificialPlayer)
		{
			// A failed save is logged and does not stop the score from being submitted.
			try
			{
				GameSaver.save(config.getLevel());
			}
			catch (Exception e)
			{
				Log2.log(LogRecordFactory.create("Exception", this, "setGameOver", e));
			}
			// The score is read from the first unit, which must be a BaseGameTank.
			submitHighScore(SavedName.getInstance().load(), ((BaseGameTank) units.get(0)).getStatusPanel().getValue(), false, true);
		}
	}
}
