package unnamed;

import java.io.IOException;

/**
 * The tank battle: a game screen over the battle's world, its scores on the personal and world
 * boards. Each build makes the level of its game, the world's passes (the tanks' keys and their
 * steps), an empty item bag and its tanks, and readies its sounds; each step takes what is done
 * with out of the world and drives the bot battle's player. It paints the level's map, the world
 * over it, then the game's overlays.
 */
public final class BattleScreen extends GameScreen
{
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
		setPrimaryScreen(new ThreadHook()
		{
			@Override
			public void step()
			{
				Registry.getInstance().removeFrom(BattleScreen.this);
				((BattleEntities) getEntityFactory()).drive();
			}
		});
		setBackgroundLayer(new Layer()
		{
			@Override
			public void paint(Graphics g)
			{
				final Tile level = ((TargetHolder) getGameContext()).getTarget();
				if (level != null)
				{
					level.getTileMap().onEvent(g);
				}
				getGameContext().renderLayers(g);
				drawOverlays(g);
			}
		});
	}

	@Override
	protected void prepareGame() throws InterruptedException
	{
		super.prepareGame();
		final SceneTransition world = getGameContext();
		world.clearLayers();
		EntityGroups.getInstance().ensureGroups();
		EntityGroups.getInstance().updateGroups();
		EventBus.getInstance().clear();
		ItemBag.createInstance();
		try
		{
			((TargetHolder) world).setTarget(new TrackLevel(IntegerCache.getInstance().valueOf(world.getConfig().getLevel())));
		}
		catch (IOException e)
		{
			Log2.log(LogRecordFactory.create("Exception", this, "prepareGame", e));
		}
		world.setListeners(new LayerHolder[] { new RoutedKeyInvoker(), new ShotTargetRule() });
		setupPlayers();
		updateSound();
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
		for (int i = units.size() - 1; i >= 0; i--)
		{
			final BaseTank tank = (BaseTank) units.get(i);
			tank.onHealthChanged(tank.countAlive());
		}
	}
}
