package unnamed;

/**
 * A box around a centre: x, y and z are its half width, half height and depth, and its actors
 * are kept with it.
 */
public class Bounds
{
	protected int x;
	protected int y;
	protected int z;
	private final ObjectList actors = new ObjectList();

	public Bounds(Dimensions halfSize)
	{
		this.x = halfSize.getX();
		this.y = halfSize.getY();
		this.z = halfSize.getZ();
	}

	/** The centre; a box on its own is centred on its half size, so its corner is at 0, 0. */
	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getZ()
	{
		return z;
	}

	public final int getLeft()
	{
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
