package unnamed;

/**
 * The tanks of a battle. The first player's tank stands in the middle of the map, the others
 * where they fall, each on a random place, a bot out of the middle's reach: a device's player has
 * the weapon of its place and three lives; a bot a random name's weapon and health alone, on the
 * other team.
 */
public final class BattleEntities extends EntityFactory
{
	/** The tanks' images are 60 by 60. */
	private static final int SIZE = 60;

	private final GameScreen screen;
	private BaseCommand autopilot;
	private InputQueue autopilotKeys;

	public BattleEntities(GameScreen screen)
	{
		this.screen = screen;
	}

	/** The bot battle's player drives itself as the bots do. */
	@Override
	protected PlayerEntity createEntity()
	{
		final TileMap map = getMap();
		// The first player is placed at the map's middle, for example at 320 by 240 on a 640 by
		// 480 map.
		final PlayerEntity player = createEntityAt(0, map.getWidth() / 2, map.getHeight() / 2);
		if (screen.getGameContext().getConfig().getMode() == PlayerModes.getInstance().artificialPlayer)
		{
			// Only in the bot battle, the player's key queue is kept so that drive can fill it
			// each step.
			autopilotKeys = ((ListenerHolder) player).getListener();
			autopilot = HealthOnlyTank.createMoves((Actor) player, autopilotKeys);
		}
		return player;
	}

	/** Each step, the key that drives the bot battle's player. */
	public final void drive()
	{
		if (autopilot != null)
		{
			// The queue is emptied first, so only this step's keys drive the player.
			autopilotKeys.clear();
			autopilot.execute();
		}
	}

	@Override
	protected PlayerEntity createEntityAt(int activeIndex)
	{
		final TileMap map = getMap();
		final RandomSource random = RandomSource.getInstance();
		// Other players land anywhere on the map. Unlike the bots, the middle and the tank's own
		// size are not kept clear.
		return createEntityAt(activeIndex, random.nextAbs(map.getWidth()), random.nextAbs(map.getHeight()));
	}

	private PlayerEntity createEntityAt(int activeIndex, int x, int y)
	{
		final GameContext context = new GameContext(activeIndex);
		final TankSprite weapon = WeaponTable.weaponFor(activeIndex);
		// Every player starts with three lives, each with full health.
		final LifeCounter lives = new LifeCounter((short) 3);
		final HealthModel health = new HealthModel(TankHealth.getInstance().getHealthPerLife());
		final Team team = TeamGroups.getInstance().goodGuys;
		final Bounds viewport = new ViewportFactory().create(activeIndex);
		// Index 0 gets the plain player tank; every other index gets the extended one.
		if (activeIndex == 0)
		{
			return new PlayerTankFactory().create(context, weapon, screen, lives, health, team, region(x, y), viewport);
		}
		return new ExtendedPlayerTankFactory().create(context, weapon, screen, lives, health, team, region(x, y), viewport);
	}

	/** Another device's player: its tank where its message puts it, on the players' side, moved by that device. */
	@Override
	public GameObject createView(String name, NewPlayerMessage message)
	{
		// Another device's tank always takes context 0 and weapon 1, whatever its place.
		final TankEntity tank = new LivesTankFactory().create(new GameContext(0), WeaponTable.weaponFor(1), screen, new LifeCounter((short) 3), new HealthModel(TankHealth.getInstance().getHealthPerLife()), TeamGroups.getInstance().goodGuys, region(message.getPosX(), message.getPosY()));
		tank.identify(message);
		return tank;
	}

	@Override
	protected PlayerEntity createPlaceholder()
	{
		final TileMap map = getMap();
		final RandomSource random = RandomSource.getInstance();
		final TankSpec spec = TankSpecPicker.pickRandom();
		int x;
		int y;
		do
		{
			// The tank's size is taken off the width and height bounds, keeping room for the
			// 60-pixel tank.
			x = random.nextAbs(map.getWidth() - SIZE);
			y = random.nextAbs(map.getHeight() - SIZE);
		}
		while (Math.abs(x - map.getWidth() / 2) < 2 * SIZE && Math.abs(y - map.getHeight() / 2) < 2 * SIZE);
		return new HealthOnlyTankFactory().create(new GameContext(0), spec.getWeapon(), screen, new HealthModel(TankHealth.getInstance().getHealthPerLife()), TeamGroups.getInstance().badGuys, region(x, y));
	}

	private TileMap getMap()
	{
		// The screen's game context must be a TargetHolder, or the cast fails.
		return ((TargetHolder) screen.getGameContext()).getTarget().getTileMap();
	}

	private static Region region(int x, int y)
	{
		// Every tank's region is 60 by 60 at the calculated point.
		return new Region(BoundsCalculator.getInstance().calculate(x, y), SIZE, SIZE);
	}
}
