package unnamed;

import java.util.Hashtable;

/**
 * A bot: a tank of health alone, with no life to come back with, drawn where it is on the map. It
 * drives itself: each step its move command queues it a key, which it takes, then forgets.
 */
public final class HealthOnlyTank extends BaseTank
{
	/**
	 * Zero lives, so it does not come back once its health is gone.
	 */
	private final LifeState lives = new LifeCounter((short) 0);
	/**
	 * It is fed from this tank's own events, so the bot's queued keys reach it like a player's.
	 */
	private final InputQueue queue = new InputQueue(getEvents());
	private final BaseCommand moves = createMoves(this, queue);

	public HealthOnlyTank(GameContext gameContext, TankSprite sprite, BaseGame game, HealthModel health, Team team, Region region)
	{
		super(gameContext, sprite, game, health, team, region, new OffsetRect());
		ViewOffsetUpdater.updateOffset(game, (OffsetRect) getOwner());
		setState(new BoundaryHandlerChain(this));
		setController(new InputController(ControllerFactory.getInstance(), new ControllerBinding(this)));
	}

	/**
	 * The moves of a bot, into queue: each tenth of a second at the most, a number from 0 to 49
	 * is drawn; the key last chosen is kept while the number is within its limit, else the key
	 * whose range holds a second number is chosen: the four ways, fire (once), or standing still.
	 * The map's border turns it back.
	 */
	public static BaseCommand createMoves(Actor actor, InputQueue queue)
	{
		// Each row is a key code, the start and end of its range among 0 to 49, and its limit. The
		// four ways take 11 values each, fire takes 2 with limit 0, so it fires once, and the last
		// two take 2 each.
		final int[][] keys = { { 1, 0, 11, 40 }, { 6, 11, 22, 40 }, { 2, 22, 33, 40 }, { 5, 33, 44, 40 }, { 49, 44, 46, 0 }, { 55, 46, 48, 10 }, { 57, 48, 50, 10 } };
		// Sized 58 because the key codes are used as indexes, up to 57.
		final Integer[][] ranges = new Integer[58][];
		final Integer[] limits = new Integer[58];
		for (int i = 0; i < keys.length; i++)
		{
			ranges[keys[i][0]] = new Integer[] { Integer.valueOf(keys[i][1]), Integer.valueOf(keys[i][2]) };
			limits[keys[i][0]] = Integer.valueOf(keys[i][3]);
		}
		final Hashtable table = new Hashtable();
		table.put(MoveCommand.VISITOR_KEY, MoveVisitorHolder.getInstance());
		// At most one draw every 100 ms, whatever the frame rate.
		table.put(MoveParams.DEFAULT_KEY, new MoveParams(ranges, limits, new GameTimer(100)));
		return new DefaultMoveCommandFactory().create(table, actor, queue);
	}

	@Override
	public final void handleAction(ActorManager actorManager)
	{
		// The move is queued first, so the base handling in this same step acts on it.
		moves.execute();
		super.handleAction(actorManager);
		// Cleared afterwards, so a key acts for one step only and is not carried into the next.
		queue.clear();
	}

	/** It takes keys. */
	@Override
	public final boolean isDestroyed()
	{
		return true;
	}

	@Override
	public final LifeState getLives()
	{
		return lives;
	}
}
