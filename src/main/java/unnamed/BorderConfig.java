package unnamed;

/**
 * The size of a touch button's cell: its icons' 64 pixels square.
 */
public final class BorderConfig
{
	private static final BorderConfig instance = new BorderConfig();
	/**
	 * Shared by every grid calculation; 64 by 64 pixels at the origin.
	 */
	public final Region border = new Region(BoundsCalculator.getInstance().origin, 64, 64);

	public static BorderConfig getInstance()
	{
		return instance;
	}
}
