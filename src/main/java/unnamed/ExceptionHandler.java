package unnamed;

/**
 * Logs an exception that a screen caught while handling a key or a paint.
 */
public final class ExceptionHandler
{
	public static void handle(Exception e)
	{
		// The exception is passed both as the source and as the error of the record.
		Log2.log(LogRecordFactory.create("Exception", e, "handle", e));
	}
}
