package unnamed;

/**
 * The shield of a tank that shows none.
 */
public final class NullShield extends Shield
{
	private static final NullShield instance = new NullShield();

	public static NullShield getInstance()
	{
		// Always the one shared instance, whichever tank asks.
		return instance;
	}
}
