/*
 * Keeps records in memory as byte arrays keyed by Integer id, handing out ids from nextId starting
 * at 1. An open flag must be set through open() before most operations, or they throw
 * RecordStoreNotOpenException. Adds and deletes bump modCount and lastModified, call
 * persistence.markModified, then notify listeners with a change code: 1 for add, 2 for read, 4 for
 * delete. save and the stream constructor share one binary layout, so a saved store can be
 * rebuilt; either constructor leaves the store closed.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class RecordStoreImpl extends RecordStoreFactory
{
	/**
	 * Counts adds and deletes; it is saved and restored with the store.
	 */
	private int modCount;
	private long lastModified;
	/**
	 * Deletes never lower this, and save writes it, so ids are not handed out again, even after a
	 * reload.
	 */
	private int nextId;
	private String name;

	/**
	 * Protected, so RecordEnumerationImpl in this package reads the table directly.
	 */
	protected Hashtable records;
	private transient Vector listeners;
	private transient RecordPersistence persistence;
	private transient boolean open;

	public RecordStoreImpl(RecordPersistence persistence, String name)
	{
		this.records = new Hashtable();
		this.modCount = 0;
		this.lastModified = 0L;
		this.nextId = 1;
		this.listeners = new Vector();
		this.persistence = persistence;
		// Names are capped at 32 characters; a 40-character name keeps its first 32.
		if (name.length() <= 32)
		{
			this.name = name;
		}
		else
		{
			this.name = name.substring(0, 32);
		}

		this.open = false;
	}

	public RecordStoreImpl(RecordPersistence persistence, DataInputStream stream)
	{
		this.records = new Hashtable();
		this.modCount = 0;
		this.lastModified = 0L;
		this.nextId = 1;
		this.listeners = new Vector();

		try
		{
			this.persistence = persistence;
			// Header layout: UTF name, int modCount, long lastModified, int nextId.
			this.name = stream.readUTF();
			this.modCount = stream.readInt();
			this.lastModified = stream.readLong();
			this.nextId = stream.readInt();

			try
			{
				// records follow until the end of the stream
				while (true)
				{
					// Each record is an int id, an int length, then that many bytes.
					int id = stream.readInt();
					byte[] data = new byte[stream.readInt()];
					// Reads the whole record, however many chunks the stream delivers it in.
					stream.readFully(data, 0, data.length);
					this.records.put(new Integer(id), data);
				}
			}
			catch (EOFException e)
			{
				// End of stream ends the load. If it falls inside a record, that record is
				// dropped; an end inside the header reaches the outer catch and is rethrown.
				return;
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Calls each listener in the order it was added.
	 */
	private void notifyListeners(int changeType)
	{
		System.currentTimeMillis();
		if (this.listeners != null)
		{
			Enumeration elements = this.listeners.elements();

			while (elements.hasMoreElements())
			{
				((RecordListener) elements.nextElement()).onStoreChanged(changeType);
			}
		}

	}

	/**
	 * The open check and the missing-id check come from getRecordSize. data must hold at least
	 * size bytes or arraycopy throws, and the read then notifies with code 2.
	 */
	@Override
	public final int getRecord(int id, byte[] data) throws InvalidRecordIdException, RecordStoreNotOpenException
	{
		int size;
		synchronized (this)
		{
			size = this.getRecordSize(id);
			System.arraycopy(this.records.get(new Integer(id)), 0, data, 0, size);
		}

		this.notifyListeners(2);
		return size;
	}

	@Override
	public final int addRecord(byte[] data, int dataSize) throws RecordStoreFullException, RecordStoreNotOpenException
	{
		// A null array is allowed only with size 0, which stores an empty record; sizes over
		// 1048576 bytes (1 MiB) are refused as full.
		if (!this.open)
		{
			throw new RecordStoreNotOpenException();
		}
		else if (data == null && dataSize > 0)
		{
			throw new NullPointerException();
		}
		else if (dataSize > 1048576)
		{
			throw new RecordStoreFullException();
		}
		else
		{
			// Copying keeps later changes to the caller's array out of the store; a dataSize
			// larger than data makes arraycopy throw.
			byte[] copy = new byte[dataSize];
			if (data != null)
			{
				System.arraycopy(data, 0, copy, 0, dataSize);
			}

			int result;

			synchronized (this)
			{
				this.records.put(new Integer(this.nextId), copy);
				++this.modCount;
				// Returns the id before advancing it: with nextId 5 the record gets id 5 and
				// nextId becomes 6.
				result = this.nextId++;
				this.lastModified = System.currentTimeMillis();
			}

			// Persistence and listeners are called after the lock is released.
			this.persistence.markModified(this);
			this.notifyListeners(1);
			return result;
		}
	}

	@Override
	public final void closeStore()
	{
		try
		{
			// A closed store throws RecordStoreNotOpenException through rethrow, although the
			// method declares no exception.
			if (!this.open)
			{
				throw new RecordStoreNotOpenException();
			}

			if (this.listeners != null)
			{
				// Dropping the listeners stops the enumerations from rebuilding after close.
				this.listeners.removeAllElements();
			}

			RecordPersistence target = this.persistence;
			this.getName();
			target.release();
			// The flag clears only after release returns; if release throws, the store stays open.
			this.open = false;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public final void deleteRecord(int id)
	{
		try
		{
			if (!this.open)
			{
				throw new RecordStoreNotOpenException();
			}

			synchronized (this)
			{
				// remove returns null for an unknown id, which becomes InvalidRecordIdException.
				if (this.records.remove(new Integer(id)) == null)
				{
					throw new InvalidRecordIdException();
				}

				++this.modCount;
				this.lastModified = System.currentTimeMillis();
			}

			this.persistence.markModified(this);
			this.notifyListeners(4);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public final void addListener(RecordListener listener)
	{
		// A listener already present is not added again; this works whether or not the store is
		// open.
		if (!this.listeners.contains(listener))
		{
			this.listeners.addElement(listener);
		}

	}

	/**
	 * Writes the header, then each record in Hashtable order. Nothing marks the end, because the
	 * reader stops at end of stream, so anything written after this store would be read back as
	 * more records.
	 */
	public final void save(DataOutputStream stream) throws IOException
	{
		stream.writeUTF(this.name);
		stream.writeInt(this.modCount);
		stream.writeLong(this.lastModified);
		stream.writeInt(this.nextId);
		Enumeration keys = this.records.keys();

		while (keys.hasMoreElements())
		{
			Integer key = (Integer) keys.nextElement();
			stream.writeInt(key.intValue());
			byte[] data = (byte[]) this.records.get(key);
			stream.writeInt(data.length);
			stream.write(data);
		}

	}

	@Override
	public final int getRecordSize(int id) throws InvalidRecordIdException, RecordStoreNotOpenException
	{
		if (!this.open)
		{
			throw new RecordStoreNotOpenException();
		}

		byte[] record;
		// The lookup runs under the same lock that adds and deletes hold.
		synchronized (this)
		{
			record = (byte[]) this.records.get(new Integer(id));
			if (record == null)
			{
				throw new InvalidRecordIdException();
			}
		}

		return record.length;
	}

	@Override
	public final String getName() throws RecordStoreNotOpenException
	{
		if (!this.open)
		{
			throw new RecordStoreNotOpenException();
		}
		else
		{
			return this.name;
		}
	}

	@Override
	public final int getNumRecords() throws RecordStoreNotOpenException
	{
		if (!this.open)
		{
			throw new RecordStoreNotOpenException();
		}
		else
		{
			synchronized (this)
			{
				return this.records.size();
			}
		}
	}

	@Override
	public final byte[] getRecordData(int id) throws InvalidRecordIdException, RecordStoreNotOpenException
	{
		byte[] record;
		synchronized (this)
		{
			// Sizing and copying run under one lock, which getRecordSize and getRecord re-enter.
			// Listeners are therefore notified while the lock is still held.
			record = new byte[this.getRecordSize(id)];
			this.getRecord(id, record);
		}

		// An empty record comes back as null, not as a zero-length array.
		return record.length > 0 ? record : null;
	}

	@Override
	public final RecordEnumeration enumerateRecords(RecordFilter filter, RecordComparator comparator) throws RecordStoreNotOpenException
	{
		if (!this.open)
		{
			throw new RecordStoreNotOpenException();
		}
		else
		{
			// The new enumeration registers itself as a listener of this store.
			return new RecordEnumerationImpl(this, filter, comparator);
		}
	}

	public final void open()
	{
		// Only sets the flag; persistence is not called.
		this.open = true;
	}

	// passes a checked exception on without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// At each call site T is inferred as RuntimeException, so the compiler accepts the throw.
		// The return type lets callers write throw rethrow(...), which ends control flow there.
		throw (T) thrown;
	}
}
