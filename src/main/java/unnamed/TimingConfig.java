package unnamed;

/**
 * Timing settings for the frame statistics.
 */
public final class TimingConfig
{
	private static final TimingConfig instance = new TimingConfig();

	/** Milliseconds between statistics updates: the ten seconds that the rates are labelled with. */
	public final int interval = 10000;

	/**
	 * One shared instance; the interval is fixed.
	 */
	public static TimingConfig getInstance()
	{
		return instance;
	}
}
