package unnamed;

/**
 * Splits a point list of the title's animation into its segments at each separator row.
 */
public final class TileAnimationHandler
{
	private static final TileAnimationHandler instance = new TileAnimationHandler();

	/** The row that ends a segment. */
	public final int[] separator = { 1000, 1000 };

	public static TileAnimationHandler getInstance()
	{
		return instance;
	}

	/** The segments, each the points before a separator; points after the last one are left out. */
	public final int[][][] splitSegments(int[][] points, int[] separator)
	{
		ObjectList segments = new ObjectList();
		ObjectList segment = new ObjectList();
		for (int i = 0; i < points.length; i++)
		{
			// Two separators in a row give an empty segment, which is kept.
			if (points[i][0] == separator[0] && points[i][1] == separator[1])
			{
				segments.add(segment.toArray(new int[segment.size()][]));
				segment = new ObjectList();
			}
			else
			{
				segment.add(points[i]);
			}
		}
		// Example: {a, b, S, c, S, d} gives {{a, b}, {c}}; d is dropped.
		return (int[][][]) segments.toArray(new int[segments.size()][][]);
	}
}
