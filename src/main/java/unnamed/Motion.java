package unnamed;

/**
 * Where an object is told to be and how fast it moves; applied, it stands one step of its
 * velocity past the target.
 */
public final class Motion
{
	private final SpatialObject object;
	private int x;
	private int y;
	private int speedX;
	private int speedY;

	public Motion(SpatialObject object)
	{
		this.object = object;
	}

	public final void setTarget(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public final void setVelocity(int speedX, int speedY)
	{
		this.speedX = speedX;
		this.speedY = speedY;
	}

	public final void apply()
	{
		// Lands one velocity step past the target: target (10, 5) with velocity (2, -1) gives (12,
		// 4). z is kept as it was.
		object.setPosition(x + speedX, y + speedY, object.getZ());
	}
}
