package unnamed;

/**
 * A bot: a tank of health alone, with no life to come back with, drawn where it is on the map.
 */
public final class HealthOnlyTank extends BaseTank
{
	private final LifeState lives = new LifeCounter((short) 0);

	public HealthOnlyTank(GameContext gameContext, TankSprite sprite, BaseGame game, HealthModel health, Team team, Region region)
	{
		super(gameContext, sprite, game, health, team, region, new OffsetRect());
		ViewOffsetUpdater.updateOffset(game, (OffsetRect) getOwner());
		setController(new InputController(ControllerFactory.getInstance(), new ControllerBinding(this)));
	}

	@Override
	public final LifeState getRoute()
	{
		return lives;
	}
}
