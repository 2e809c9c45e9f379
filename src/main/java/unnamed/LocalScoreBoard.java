package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * The scores kept on this device, in the record store of the board's name: a record for each
 * score, its name and score as ScoreEntry writes them, read in the comparator's order.
 */
public final class LocalScoreBoard extends HighScoreTable
{
	private final RecordComparator order;

	private LocalScoreBoard(String name, String subtitle, String category, RecordComparator order)
	{
		super(name, subtitle, category);
		this.order = order;
	}

	public static LocalScoreBoard create(String name, String subtitle, String category, RecordComparator order) throws Exception
	{
		LocalScoreBoard board = new LocalScoreBoard(name, subtitle, category, order);
		board.load();
		return board;
	}

	private void load() throws Exception
	{
		RecordStoreFactory store = RecordStoreFactory.openRecordStore(getName());
		try
		{
			// No filter: every record is read, in the order the comparator sets.
			RecordEnumeration records = store.enumerateRecords(null, order);
			ObjectList entries = new ObjectList();
			while (records.hasNextRecord())
			{
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecordData(records.nextRecord())));
				// Ranks count from 1 in read order; the name comes before the score, as they were
				// written.
				entries.add(new ScoreEntry(entries.size() + 1, in.readUTF(), null, in.readLong()));
			}
			setEntries(entries);
		}
		finally
		{
			// Closed even when a record cannot be read, so the store is never left open by a
			// failed load.
			store.closeStore();
		}
	}

	/** The score is stored, and the board read again in order. */
	@Override
	public final void addEntry(ScoreEntry entry)
	{
		try
		{
			RecordStoreFactory store = RecordStoreFactory.openRecordStore(getName());
			try
			{
				byte[] data = entry.toBytes();
				store.addRecord(data, data.length);
			}
			finally
			{
				store.closeStore();
			}
			// Read again after the store is closed, so the new score takes its ranked place.
			load();
		}
		catch (Exception e)
		{
			// Logged, not thrown; if adding or reading fails, the board keeps its old entries.
			Log2.log(LogRecordFactory.create("Exception", this, "addEntry", e));
		}
	}
}
