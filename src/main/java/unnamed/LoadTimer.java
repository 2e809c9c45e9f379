package unnamed;

/**
 * Times the steps of a load on the debug log, which writes each step's time since the one before.
 */
public final class LoadTimer
{
	public static void start()
	{
		// Start and step both log at level 140.
		DebugLogFactory.getInstance().log(140, "Load Timer Start");
	}

	public static void next()
	{
		DebugLogFactory.getInstance().log(140, "Load Timer Step");
	}
}
