/*
 * Formats a thread's stack frames as lines of "\n\tat frame", calling getStackTrace by reflection.
 * The first failure of that call sets a static flag, and from then on every call, for any thread,
 * returns an empty string without trying again.
 */
package unnamed;

public final class ThreadTraces
{
	private static boolean traceSupported = false;
	private static boolean traceUnavailable = false;

	public static String getStackTraceString(Thread thread)
	{
		String result;
		if (traceUnavailable)
		{
			result = "";
		}
		else
		{
			try
			{
				// A null argument list means the no-argument getStackTrace is looked up and
				// invoked.
				StackTraceElement[] stackTrace = (StackTraceElement[]) thread.getClass().getMethod("getStackTrace", null).invoke(thread, null);
				StringBuilder stackTraceStr = new StringBuilder();

				for (int traceIndex = 0; traceIndex < stackTrace.length; traceIndex++)
				{
					stackTraceStr.append("\n\tat ").append(stackTrace[traceIndex]);
				}
				result = stackTraceStr.toString();
			}
			catch (Throwable e)
			{
				// Any failure, reflective or otherwise, is caught and switches tracing off for the
				// rest of the run.
				traceUnavailable = true;
				result = "";
			}
		}

		return result;
	}
}
