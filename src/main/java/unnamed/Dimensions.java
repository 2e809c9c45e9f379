package unnamed;

/**
 * A point, x and y, at depth z; read as a size, x is the width and y the height.
 */
public final class Dimensions
{
	private final int x;
	private final int y;
	private final int z;

	public Dimensions(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public final int getX()
	{
		return x;
	}

	public final int getY()
	{
		return y;
	}

	public final int getZ()
	{
		return z;
	}

	public final int getWidth()
	{
		// Width and height are x and y under other names; z takes no part.
		return x;
	}

	public final int getHeight()
	{
		return y;
	}
}
