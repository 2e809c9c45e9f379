package unnamed;

/**
 * Log Record
 */
public final class LogRecord {

    /**
     * Instance of the log formatter
     */
    private final LogFormatter formatter = LogFormatter.getInstance();

    /**
     * Record Tag
     */
    private String tag;

    /**
     * Source Object
     */
    private Object source;

    /**
     * Method Name
     */
    private String methodName;

    /**
     * Exception
     */
    private Throwable throwable;

    /**
     * Initialize the message
     *
     */
    public LogRecord() { }

    /**
     * Log Record Constructor
     *
     * @param tag0 String
     * @param source0 Object
     * @param methodName0 String
     * @param thrown Throwable
     */
    public LogRecord(final String tag0, final Object source0, final String methodName0, final Throwable thrown) {
        // Every argument is stored as given; none are checked for null.
        this.tag = tag0;
        this.source = source0;
        this.methodName = methodName0;
        this.throwable = thrown;
    }

    /**
     * Returns the tag
     *
     * @return String
     */
    public final String getTag() {
        return tag;
    }

    /**
     * Returns the Source Object
     *
     * @return Object
     */
    public final Object getSource() {
        return source;
    }

    /**
     * Returns the Method Name
     *
     * @return String
     */
    public final String getMethodName() {
        return methodName;
    }

    /**
     * Returns the throwable object if passed on construction
     *
     * @return Throwable
     */
    public final Throwable getThrowable() {
        return throwable;
    }

    /**
     * Return the log record as a string value
     *
     * @return String
     */
    @Override
    public final String toString() {
        // A null source throws NullPointerException here; getName never returns null, so "Empty"
        // is never used.
        String clsName = source.getClass().getName() != null ? source.getClass().getName() : "Empty";
        return formatter.format(clsName, this.methodName, tag, throwable);
    }
}
