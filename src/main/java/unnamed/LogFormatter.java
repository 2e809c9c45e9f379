package unnamed;

/**
 * Formats a log record as "tag: Class.method" with the exception's text after it.
 */
public final class LogFormatter
{
	private static final LogFormatter instance = new LogFormatter();

	public static LogFormatter getInstance()
	{
		return instance;
	}

	public final String format(String className, String methodName, String tag, Throwable throwable)
	{
		StringBuilder text = new StringBuilder().append(tag).append(": ").append(className).append('.').append(methodName);
		if (throwable != null)
		{
			// With an exception, "tag: Class.method: " is followed by the exception's own
			// toString.
			text.append(": ").append(throwable);
		}
		return text.toString();
	}
}
