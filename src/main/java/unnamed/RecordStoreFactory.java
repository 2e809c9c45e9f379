/*
 * Abstract face of a record store; openRecordStore hands the name to one shared persistence, which
 * returns its cached store for that name or builds it, from the saved file when one exists, and
 * opens it on each call.
 */
package unnamed;

/**
 * A named store of byte records; openRecordStore gives the one store of each name.
 */
public abstract class RecordStoreFactory
{
	/**
	 * Static, so every open in the process shares one name table and its lock.
	 */
	private static final RecordPersistence persistence = new RecordPersistence();

	/**
	 * A failure reading the saved file surfaces as IOException here.
	 */
	public static RecordStoreFactory openRecordStore(String name) throws java.io.IOException
	{
		return persistence.open(name);
	}

	public abstract int getRecord(int id, byte[] data) throws InvalidRecordIdException, RecordStoreNotOpenException;

	public abstract int addRecord(byte[] data, int dataSize) throws RecordStoreFullException, RecordStoreNotOpenException;

	public abstract void closeStore();

	public abstract void deleteRecord(int id);

	public abstract void addListener(RecordListener listener);

	public abstract int getRecordSize(int id) throws InvalidRecordIdException, RecordStoreNotOpenException;

	public abstract String getName() throws RecordStoreNotOpenException;

	public abstract int getNumRecords() throws RecordStoreNotOpenException;

	public abstract byte[] getRecordData(int id) throws InvalidRecordIdException, RecordStoreNotOpenException;

	public abstract RecordEnumeration enumerateRecords(RecordFilter filter, RecordComparator comparator) throws RecordStoreNotOpenException;
}
