package unnamed;

/**
 * The settings of the game a scene transition leads to: who plays (its mode), whether this
 * device hosts it, its level, and its player count.
 */
public class TransitionConfig
{
	private final ModeLabel mode;
	private final HostType type;
	private int level;
	private final int players;

	public TransitionConfig(ModeLabel mode, HostType type, int level, int players)
	{
		this.mode = mode;
		this.type = type;
		this.level = level;
		this.players = players;
	}

	public final ModeLabel getMode()
	{
		return mode;
	}

	public final HostType getType()
	{
		return type;
	}

	/**
	 * Level is the only field that changes after construction, so only its access is synchronized;
	 * no bounds are checked.
	 */
	public final synchronized int getLevel()
	{
		return level;
	}

	public final synchronized void setLevel(int level)
	{
		this.level = level;
	}

	public final synchronized void increaseLevel()
	{
		level++;
	}

	public final synchronized void decreaseLevel()
	{
		level--;
	}
}
