package unnamed;

/**
 * Boxes ints, keeping one Integer for each value from 0 to 1023.
 */
public final class IntegerCache
{
	private static final IntegerCache instance = new IntegerCache();

	public static IntegerCache getInstance()
	{
		return instance;
	}

	private final Integer[] cache = new Integer[1024];

	/** Boxes the values 0 to 1023 ahead of use. */
	public final void init()
	{
		for (int i = 0; i < cache.length; i++)
		{
			valueOf(i);
		}
	}

	public final Integer valueOf(int value)
	{
		// Negatives and values from 1024 up go to Integer.valueOf and are not kept here.
		if (value < 0 || value >= cache.length)
		{
			return Integer.valueOf(value);
		}
		// Filled on first use, so calling init first is not required.
		if (cache[value] == null)
		{
			cache[value] = Integer.valueOf(value);
		}
		return cache[value];
	}
}
