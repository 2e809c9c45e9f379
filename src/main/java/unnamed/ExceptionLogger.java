package unnamed;

/**
 * Exception Logger logs excpetions triggered by tasks and errors in code that
 * are funneled through here
 */
public final class ExceptionLogger {

    /**
     * Log Exception message with passed name and source
     * @param name String - the message of the logged exception
     * @param classSource Object source of the log entry
     */
    public static void logException(final String name, final Object classSource) {
        // Wraps the name in a new Exception so the report carries a stack trace from this point.
        Log2.log(LogRecordFactory.create("Exception", classSource, "log", new Exception(name)));
    }
}
