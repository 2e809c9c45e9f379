package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Keeps each record store in a file of the app's private storage: read when the store is first
 * opened, written again after each change.
 */
public final class RecordPersistence
{
	private final Hashtable stores = new Hashtable();

	synchronized RecordStoreImpl open(String name) throws IOException
	{
		// One store object per name for the program's life; later opens reuse it and never read
		// the file again.
		RecordStoreImpl store = (RecordStoreImpl) this.stores.get(name);
		if (store == null)
		{
			if (FileExistenceChecker.getInstance().exists(fileName(name)))
			{
				DataInputStream stream = new DataInputStream(InternalFileStore.getInstance().openInput(fileName(name)));
				store = new RecordStoreImpl(this, stream);
				// Closed right after the store is built from it.
				SafeCloser.getInstance().closeSafely(stream);
			}
			else
			{
				store = new RecordStoreImpl(this, name);
			}
			this.stores.put(name, store);
		}
		// open() runs on every call, for new and cached stores alike.
		store.open();
		return store;
	}

	synchronized void markModified(RecordStoreImpl store) throws RecordStoreNotOpenException
	{
		try
		{
			// Rewrites the whole file each time. A failure is only logged, so the change then
			// lives in memory alone.
			DataOutputStream stream = new DataOutputStream(InternalFileStore.getInstance().openOutput(fileName(store.getName())));
			store.save(stream);
			stream.close();
		}
		catch (IOException e)
		{
			Log2.log(LogRecordFactory.create("IOException", this, "markModified", e));
		}
	}

	/** Stores are written at each change, so a closed one has nothing left to write. */
	void release()
	{
	}

	private static String fileName(String name)
	{
		// A store named scores is kept in the file rms_scores.
		return "rms_" + name;
	}
}
