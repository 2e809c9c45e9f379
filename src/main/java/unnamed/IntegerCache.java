package unnamed;

/**
 * Boxes ints through the shared Integer cache, so small values share one object.
 */
public final class IntegerCache
{
	private static final IntegerCache instance = new IntegerCache();

	public static IntegerCache getInstance()
	{
		return instance;
	}

	public final Integer valueOf(int value)
	{
		return Integer.valueOf(value);
	}
}
