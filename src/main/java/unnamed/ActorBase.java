package unnamed;

/**
 * An actor of a kind of sprite, drawn at the priority and layer of its key.
 */
public class ActorBase extends Bomb
{
	private final SpriteKey key;

	public ActorBase(SpriteKey key, Team team, Region region, Bounds position)
	{
		super(team, region, position);
		this.key = key;
	}

	/** It takes its steps. */
	@Override
	public final boolean isCollidable()
	{
		// Always collidable, and final, so no subclass can turn it off.
		return true;
	}

	public int getPriority()
	{
		return key.getPriority();
	}

	public int getLayer()
	{
		return key.getLayer();
	}
}
