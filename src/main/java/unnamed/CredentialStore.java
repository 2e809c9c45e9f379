/*
 * Keeps a list of string-to-string tables in memory, mirrored by one record each in a named record
 * store. load rebuilds the list from the store in record-id order, then drops the oldest until at
 * most mode remain. save writes a record before appending to the list, and clear deletes every
 * record before emptying the list. The public methods are synchronized on the instance, so the
 * list and the store change together.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Entries of names and values kept in a record store, a record for each entry; the mode is how
 * many of the newest are read.
 */
public class CredentialStore
{
	private final String storeName;
	private final Vector entries = new Vector();
	/**
	 * The default of Integer.MAX_VALUE keeps every loaded entry; a smaller mode takes effect at
	 * the next load.
	 */
	private int mode = Integer.MAX_VALUE;

	protected CredentialStore(String storeName)
	{
		this.storeName = storeName;
	}

	public final void setMode(int mode)
	{
		this.mode = mode;
	}

	/**
	 * Returns the backing vector itself, so callers see later changes.
	 */
	public final synchronized Collection getEntries()
	{
		return entries;
	}

	public final synchronized Hashtable getEntry(int index)
	{
		return (Hashtable) entries.elementAt(index);
	}

	/** Reads the stored entries, oldest first; a failed read leaves none. */
	public final synchronized void load()
	{
		entries.removeAllElements();
		try
		{
			read();
		}
		catch (Exception e)
		{
			entries.removeAllElements();
			Log2.log(LogRecordFactory.create("Exception", this, "load", e));
		}
		// With 5 records and mode 3, the two oldest are removed and the 3 newest stay; save does
		// not apply this limit.
		while (entries.size() > mode)
		{
			entries.removeElementAt(0);
		}
	}

	private void read() throws Exception
	{
		RecordStoreFactory store = RecordStoreFactory.openRecordStore(storeName);
		try
		{
			Vector ids = ids(store);
			// Sorting the ids ascending sets the list order to record-id order.
			java.util.Collections.sort(ids);
			for (int i = 0; i < ids.size(); i++)
			{
				// Each record holds an int count followed by that many UTF key and value pairs.
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecordData(((Integer) ids.elementAt(i)).intValue())));
				Hashtable entry = new Hashtable();
				for (int n = in.readInt(); n > 0; n--)
				{
					String key = in.readUTF();
					entry.put(key, in.readUTF());
				}
				entries.addElement(entry);
			}
		}
		finally
		{
			store.closeStore();
		}
	}

	private static Vector ids(RecordStoreFactory store) throws Exception
	{
		RecordEnumeration records = store.enumerateRecords(null, null);
		Vector ids = new Vector();
		while (records.hasNextRecord())
		{
			ids.addElement(Integer.valueOf(records.nextRecord()));
		}
		return ids;
	}

	/** Stores entry after the others. */
	public final synchronized void save(Hashtable entry) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// Writes the layout that read expects; a value that is not a String fails the cast and
		// nothing is stored.
		out.writeInt(entry.size());
		for (Enumeration keys = entry.keys(); keys.hasMoreElements();)
		{
			String key = (String) keys.nextElement();
			out.writeUTF(key);
			out.writeUTF((String) entry.get(key));
		}
		byte[] data = bytes.toByteArray();
		RecordStoreFactory store = RecordStoreFactory.openRecordStore(storeName);
		try
		{
			store.addRecord(data, data.length);
		}
		finally
		{
			store.closeStore();
		}
		// The entry joins the list only after addRecord succeeds.
		entries.addElement(entry);
	}

	/** Forgets every entry, stored ones too. */
	public final synchronized void clear() throws Exception
	{
		RecordStoreFactory store = RecordStoreFactory.openRecordStore(storeName);
		try
		{
			Vector ids = ids(store);
			for (int i = 0; i < ids.size(); i++)
			{
				store.deleteRecord(((Integer) ids.elementAt(i)).intValue());
			}
		}
		finally
		{
			store.closeStore();
		}
		entries.removeAllElements();
	}
}
