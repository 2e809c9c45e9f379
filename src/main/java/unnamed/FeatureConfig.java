package unnamed;

/**
 * How the device is held for tilt steering: the row (0 to 7) of a sensor task's centre values.
 */
public final class FeatureConfig
{
	private static final FeatureConfig instance = new FeatureConfig();
	/**
	 * Defaults to row 0 of the centre values; rows run from 0 to 7.
	 */
	public final Entry orientation = new Entry("ORIENTATION", 0);

	public static FeatureConfig getInstance()
	{
		return instance;
	}
}
