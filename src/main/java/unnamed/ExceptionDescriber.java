package unnamed;

/**
 * Describes an exception in one line: its class, message and where it was thrown.
 */
public final class ExceptionDescriber
{
	/** describe keeps no state, so there is nothing to set up. */
	public static void init()
	{
	}

	public static String describe(Exception e)
	{
		StackTraceElement[] trace = e.getStackTrace();
		// With an empty stack trace only the exception's text is given; otherwise the top frame is
		// added after " at ".
		return trace.length > 0 ? e + " at " + trace[0] : e.toString();
	}
}
