package unnamed;

public final class LogRecordFactory {

       /**
        * Create a log  Record
        *
        * @param tag String
        * @param source Object
        * @param mthdNm String
        * @param evt Throwable
        *
        * @return LogRecord
        */
       public static final LogRecord create(final String tag, final Object source, final String mthdNm, final Throwable evt) {
           // Makes a new record on each call, with no caching.
           return new LogRecord(tag, source, mthdNm, evt);
       }
}
