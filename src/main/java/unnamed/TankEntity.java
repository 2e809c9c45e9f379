package unnamed;

/**
 * A tank of the battle: an actor of its team, drawn at its box, that takes the keys queued in its
 * events, each key to its handler (the centre key fires), under its input lock. Its bomb's hooks
 * are its moves, which a tank that moves says. It ticks, comes back to where it was placed when it
 * respawns, and tells the other devices of a network game where it is once that changed; the tank
 * of another device is moved, aimed and timed by what that device sends.
 */
public abstract class TankEntity extends Bomb
	implements TankMover, TankControls, PlayerEntity, GameObject, SourcedEventListener, FlagListener
{
	/** How far a tank moves for one key. */
	private static final int SPEED = 8;

	/**
	 * One handler for each key code from 0 to 57, and every slot starts with the shared default
	 * handler.
	 */
	protected final KeyEventProcessor[] keyHandlers = new KeyEventProcessor[58];
	protected boolean active;
	private final BaseGame game;
	private final ObjectList events = new ObjectList();
	private final InputLock inputLock = new InputLock(SPEED);
	private EntityInfo info;
	private final Motion motion = new Motion(this);
	private String header;
	private boolean changed;
	private int startX;
	private int startY;
	private int startZ;

	public TankEntity(GameContext gameContext, BaseGame game, Team team, Region region, Bounds bounds)
	{
		super(team, region, bounds);
		this.game = game;
		final LobbySession session = GameStateHolder.getInstance().getState();
		// Starts as this device's own player; identify replaces it for the tank of another device.
		this.info = new EntityInfo(session.getOwnerId(), session.getActorId());
		this.header = session.getPlayerName();
		for (int i = 0; i < keyHandlers.length; i++)
		{
			keyHandlers[i] = KeyEventProcessor.getInstance();
		}
		// Runs after the defaults are in place, so it may replace any of them. A subclass override
		// runs before that subclass's own fields are initialized.
		registerInputHandlers();
	}

	/** The tank of another device is that device's player, whom its messages name. */
	final void identify(ActorSessionMessage message)
	{
		// From then on, getInfo and getPlayer name the sending device's player.
		info = new EntityInfo(message.getSessionId(), message.getId());
	}

	public final BaseGame getGame()
	{
		return game;
	}

	public final ObjectList getEvents()
	{
		return events;
	}

	public final InputLock getInputLock()
	{
		return inputLock;
	}

	/** The centre key fires. */
	public void registerInputHandlers()
	{
		// Key code 8 is the centre key.
		keyHandlers[8] = new BombUpdateHandler(this);
	}

	@Override
	public final void update(ActorManager manager, KeyEvent event)
	{
		processKey(manager, event);
	}

	/** Fires; a tank that shoots says how. */
	public void processKey(ActorManager manager, KeyEvent event)
	{
	}

	/** One step of the tank; a tank that changes by itself says how. */
	@Override
	public void handleAlternateAction(ActorManager manager)
	{
	}

	@Override
	public final boolean isCollidable()
	{
		return true;
	}

	@Override
	public final void onIgnite()
	{
		// The bomb's hooks map to moves: ignite is up, fuse down, detonate right, blast left and
		// finish stop.
		moveUp();
	}

	@Override
	public final void onFuse()
	{
		moveDown();
	}

	@Override
	public final void onDetonate()
	{
		moveRight();
	}

	@Override
	public final void onBlast()
	{
		moveLeft();
	}

	@Override
	public final void onFinish()
	{
		stop();
	}

	@Override
	public void moveUp()
	{
	}

	@Override
	public void moveDown()
	{
	}

	@Override
	public void moveRight()
	{
	}

	@Override
	public void moveLeft()
	{
	}

	@Override
	public void stop()
	{
	}

	/** Whether its explosion is going on. */
	public final boolean isStarted()
	{
		return active;
	}

	public final void setActive(boolean active)
	{
		this.active = active;
	}

	/** The tank is placed at (x, y, z): where it comes back to when it respawns. */
	@Override
	public void translate(int x, int y, int z)
	{
		// Only records the spawn point; the tank itself is not moved.
		startX = x;
		startY = y;
		startZ = z;
	}

	public final void respawn()
	{
		// Goes back to the last point given to translate or initialize.
		setPosition(startX, startY, startZ);
	}

	/** Its state changed: the other devices are to be told. */
	public final void refreshHud()
	{
		changed = true;
	}

	/** The group it counts itself in: its team. */
	public final Team getId()
	{
		return getTeam();
	}

	/** The value of its last input, which firing sets to the largest. */
	public final short getFiringFlag()
	{
		// The int from getKills, narrowed to short, so values above 32767 wrap.
		return (short) getKills();
	}

	/** Whether it shows the timing of its frames or of the network. */
	public void setTimed(boolean timed)
	{
	}

	@Override
	public final void onChanged(boolean value)
	{
		setTimed(value);
	}

	public abstract TextureSource getColor();

	public abstract HealthModel getHealth();

	/** A tank has no flight to run out: what hits it runs out at once, a tank that runs into it too. */
	@Override
	public final int getRemainingTime()
	{
		// The largest short, so a tank never runs out of time.
		return Short.MAX_VALUE;
	}

	@Override
	public final void applyDamage(int amount)
	{
		getHealth().damage(amount);
	}

	public void playActionSound()
	{
	}

	public void removeTargeting()
	{
	}

	/** A sample of the network's timing. */
	public void addPingSample(int size, int average)
	{
	}

	/** The turret aim another device sends of it. */
	public void applyTurretAim(TurretAim aim)
	{
	}

	@Override
	public void onDestroyed(DeathEvent event)
	{
	}

	@Override
	public final Motion getMotion()
	{
		return motion;
	}

	@Override
	public final void applyMessage(TurretAim aim)
	{
		applyTurretAim(aim);
	}

	/** The two values of its id message are a sample of the network's timing. */
	@Override
	public final void setValues(int second, int third)
	{
		addPingSample(second, third);
	}

	/** Its depth. */
	@Override
	public final int getInitialState()
	{
		return getZ();
	}

	/** Places it at (x, y) and depth z, where it comes back to. */
	@Override
	public final void initialize(int x, int y, int z)
	{
		// Moves the tank first, then stores the same point as where it respawns.
		setPosition(x, y, z);
		translate(x, y, z);
	}

	@Override
	public final EntityInfo getInfo()
	{
		return info;
	}

	@Override
	public final String getHeader()
	{
		return header;
	}

	@Override
	public final PlayerRecord getPlayer()
	{
		// Looked up on every call, so it follows the current lobby session.
		return GameStateHolder.getInstance().getState().getSession().findById(info.sessionId);
	}

	@Override
	public final boolean isReady()
	{
		// True from refreshHud until the next fillMessage.
		return changed;
	}

	@Override
	public final void applyRequest(ExtendedVelocityMessage request)
	{
		fillMessage(request);
	}

	/** Writes where it is into message; the others know it from then on. */
	public ExtendedVelocityMessage fillMessage(ExtendedVelocityMessage message)
	{
		message.setSessionId(info.sessionId);
		message.setId(info.userId);
		message.setPosX(getX());
		message.setPosY(getY());
		// Clears the header and resets changed, so isReady stays false until the next refreshHud.
		header = "";
		changed = false;
		return message;
	}
}
