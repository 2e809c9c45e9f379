package unnamed;

import java.util.Hashtable;

/**
 * Hands out one shared Dimensions for each point, so points are not made again each frame.
 */
public final class BoundsCalculator
{
	private static final BoundsCalculator instance = new BoundsCalculator();

	public final Dimensions origin = new Dimensions(0, 0, 0);

	private final Hashtable points = new Hashtable();

	public static BoundsCalculator getInstance()
	{
		return instance;
	}

	/** Makes the points of the screen's corners ahead of use. */
	public static void init()
	{
		Bounds3 bounds = Platform.get().bounds();
		instance.calculate(bounds.landscapeWidth(), bounds.landscapeHeight());
		instance.calculate(bounds.portraitWidth(), bounds.portraitHeight());
	}

	/** Forgets the points made so far. */
	public static void reset()
	{
		// Points already handed out stay usable; later calls make new ones.
		instance.points.clear();
	}

	public final Dimensions calculate(int x, int y)
	{
		// The origin is the one shared point and is never put in the table.
		if (x == 0 && y == 0)
		{
			return origin;
		}
		// Masking y keeps a negative y's sign bits off x: without it (0, -1) and (-1, -1) share a
		// key.
		Long key = Long.valueOf(((long) x << 32) | (y & 0xFFFFFFFFL));
		Dimensions point = (Dimensions) points.get(key);
		if (point == null)
		{
			point = new Dimensions(x, y, 0);
			points.put(key, point);
		}
		return point;
	}
}
