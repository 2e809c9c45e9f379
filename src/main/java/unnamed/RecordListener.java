package unnamed;

/**
 * Told of each change to a record store: 1 added, 2 read, 3 changed, 4 deleted.
 */
public interface RecordListener
{
	/**
	 * Called for each change with only its kind, not the record.
	 */
	void onStoreChanged(int changeType);
}
