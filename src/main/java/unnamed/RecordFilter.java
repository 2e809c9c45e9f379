package unnamed;

/**
 * Decides which records an enumeration keeps.
 */
public interface RecordFilter
{
	/**
	 * Takes no record, so it cannot look at a record's bytes.
	 */
	boolean matches();
}
