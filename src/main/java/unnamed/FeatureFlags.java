package unnamed;

/**
 * Answers whether a setting is on: any value but 0.
 */
public final class FeatureFlags
{
	private static final FeatureFlags instance = new FeatureFlags();

	public static FeatureFlags getInstance()
	{
		return instance;
	}

	public final boolean isEnabled(Entry entry)
	{
		// Any non-zero value counts as on, negative ones included.
		return entry.getValue().intValue() != 0;
	}
}
