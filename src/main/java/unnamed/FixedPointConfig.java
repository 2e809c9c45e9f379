package unnamed;

/**
 * The fraction bits of the sensors' fixed-point values: 10, so 1.0 is 1024.
 */
public final class FixedPointConfig
{
	private static final FixedPointConfig instance = new FixedPointConfig();
	/**
	 * A value is scaled by 1 << 10, so 1.5 is stored as 1536.
	 */
	public final int shift = 10;

	public static FixedPointConfig getInstance()
	{
		return instance;
	}
}
