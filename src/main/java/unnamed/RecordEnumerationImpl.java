/*
 * Gives a forward read over the ids of a RecordStoreImpl's records, filtered and optionally
 * sorted. The list is built in the constructor, and a StoreChangeListener is then registered so
 * that store adds and deletes rebuild it. nextRecord reads ids in list order and advances a
 * position that rebuilds do not reset.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

public final class RecordEnumerationImpl implements RecordEnumeration
{
   /**
    * Position of the next id to return; it starts at 0 and only nextRecord moves it.
    */
   private int index;
   private Vector records;
   private StoreChangeListener listener;
   private RecordStoreImpl store;
   private RecordFilter filter;
   private RecordComparator comparator;
   private boolean keepUpdated;

   public RecordEnumerationImpl(RecordStoreImpl store, RecordFilter filter, RecordComparator comparator)
   {
      records = new Vector();
      listener = new StoreChangeListener(this);
      this.store = store;
      this.filter = filter;
      this.comparator = comparator;
      keepUpdated = true;
      // The list is filled before the listener is added, so it is complete before any store change
      // can rebuild it.
      rebuildRecords();
      store.addListener(listener);
   }

   /**
    * Static access to the comparator for RecordOrderComparator.
    */
   static RecordComparator getComparator(RecordEnumerationImpl instance)
   {
      return instance.comparator;
   }

   @Override
   public final int nextRecord() throws InvalidRecordIdException
   {
      // Reading past the end throws instead of returning an id.
      if(index >= records.size())
      {
         throw new InvalidRecordIdException();
      }
      int value = ((RecordEntry) records.elementAt(index)).id;
      ++index;
      return value;
   }

   @Override
   public final boolean hasNextRecord()
   {
      // A rebuild that shrinks the list can leave the index past its end, where none is next.
      return index < records.size();
   }

   /**
    * Without a comparator the order follows the Hashtable's key enumeration, which need not be id
    * order.
    */
   public final void rebuildRecords()
   {
      // The read position is not reset.
      records.removeAllElements();
      Enumeration keys = store.records.keys();
      while(keys.hasMoreElements())
      {
         Object key = keys.nextElement();
         byte[] data = (byte[]) store.records.get(key);
         // A null filter accepts every record.
         if(filter == null || filter.matches())
         {
            records.add(new RecordEntry(this, ((Integer) key).intValue(), data));
         }
      }
      if(comparator != null)
      {
         // Entries are sorted by their bytes through RecordOrderComparator.
         Collections.sort(records, new RecordOrderComparator(this));
      }
   }
}
