package unnamed;

/**
 * The program's memory, described for the status report.
 */
public final class RuntimeStats
{
	private static final RuntimeStats instance = new RuntimeStats();

	public static RuntimeStats getInstance()
	{
		return instance;
	}

	@Override
	public final String toString()
	{
		Runtime runtime = Runtime.getRuntime();
		// Both figures are in bytes and are read afresh on each call.
		return "Memory: " + runtime.freeMemory() + " free of " + runtime.totalMemory();
	}
}
