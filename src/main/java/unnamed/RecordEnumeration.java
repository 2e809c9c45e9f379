package unnamed;

/**
 * Walks the ids of a record store's records.
 */
public interface RecordEnumeration
{
	int nextRecord() throws InvalidRecordIdException;

	/**
	 * Call before each nextRecord, which may throw on a bad id.
	 */
	boolean hasNextRecord();
}
