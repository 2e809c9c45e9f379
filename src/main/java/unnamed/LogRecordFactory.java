package unnamed;

public final class LogRecordFactory {

       /**
        * Create a log  Record
        *
        * @param tag String
        * @param source Object
        * @param methodName String
        * @param thrown Throwable
        *
        * @return LogRecord
        */
       public static final LogRecord create(final String tag, final Object source, final String methodName, final Throwable thrown) {
           // Makes a new record on each call, with no caching.
           return new LogRecord(tag, source, methodName, thrown);
       }
}
