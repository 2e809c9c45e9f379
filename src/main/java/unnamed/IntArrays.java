package unnamed;

/**
 * Makes int arrays.
 */
public final class IntArrays
{
	/** An empty array, until an order is set. */
	public static int[] create()
	{
		// A new array on each call; with length 0, loops over it run no times.
		return new int[0];
	}
}
