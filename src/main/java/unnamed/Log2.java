package unnamed;

/**
 * The log: turns records and messages into log entries and hands them to its listeners, the
 * console logger first. A null message is dropped.
 */
public final class Log2
{
	private static final ObjectList listeners = new ObjectList();

	static
	{
		// Added when the class loads, so the console gets every entry from the first log on.
		listeners.add(new ConsoleLogger());
	}

	/**
	 * Logs a LogRecord, or any other message by its text; records with an exception log as errors.
	 */
	public static void log(Object message)
	{
		if (message instanceof LogRecord)
		{
			LogRecord record = (LogRecord) message;
			// Level 4 when the record carries an exception, 1 otherwise.
			publish(new LogEntry(record.getThrowable() != null ? 4 : 1, record.toString(), caller(), record.getThrowable()));
		}
		else if (message != null)
		{
			publish(new LogEntry(1, message.toString(), caller(), null));
		}
	}

	/**
	 * Logs a message from the named method of source.
	 */
	public static void write(String message, Object source, String methodName)
	{
		log(new LogRecord(message, source, methodName, null));
	}

	private static void publish(LogEntry entry)
	{
		for (int i = 0; i < listeners.size(); i++)
		{
			((LogListener) listeners.get(i)).onRecord(entry);
		}
	}

	/** The first frame outside this class. */
	private static StackTraceElement caller()
	{
		// The trace starts inside this class, so its own frames are skipped to reach the caller.
		StackTraceElement[] trace = new Throwable().getStackTrace();
		for (int i = 0; i < trace.length; i++)
		{
			if (!trace[i].getClassName().equals(Log2.class.getName()))
			{
				return trace[i];
			}
		}
		// Null only when every frame belongs to this class.
		return null;
	}
}
