package unnamed;

/**
 * A box around a centre: x, y and z are its half width, half height and depth, and its actors
 * are kept with it. A box that holds an actor is placed from the actor's corner, so it moves with
 * it; the box of no size is the actor's corner itself.
 */
public class Bounds
{
	protected int x;
	protected int y;
	protected int z;
	/**
	 * Only the first actor added places the box; later ones do not move it.
	 */
	private final ObjectList actors = new ObjectList();

	public Bounds(Dimensions halfSize)
	{
		this.x = halfSize.getX();
		this.y = halfSize.getY();
		this.z = halfSize.getZ();
	}

	/** A box of no size, at the corner of the actor it is given. */
	public Bounds()
	{
		this(BoundsCalculator.getInstance().origin);
	}

	/** The centre; a box on its own is centred on its half size, so its corner is at 0, 0. */
	public int getX()
	{
		// Half width 10 on an actor at x 5: centre 15, left 5, right 25.
		return actors.size() > 0 ? ((Actor) actors.get(0)).getX() + x : x;
	}

	public int getY()
	{
		return actors.size() > 0 ? ((Actor) actors.get(0)).getY() + y : y;
	}

	public int getZ()
	{
		return actors.size() > 0 ? ((Actor) actors.get(0)).getZ() + z : z;
	}

	public final int getLeft()
	{
		// Left and right are the centre less and plus the half width, with or without an actor.
		return getX() - x;
	}

	public final int getRight()
	{
		return getX() + x;
	}

	public final int getTop()
	{
		return getY() - y;
	}

	public final int getBottom()
	{
		return getY() + y;
	}

	public final void add(Actor actor)
	{
		actors.add(actor);
	}
}
