/*
 * Keeps one player name in the _Saved_Name record store and caches it in memory. save appends a
 * new record holding the writeUTF form of the name, and load reads the store only while the cache
 * still holds the shared empty-string constant, taking the name from the record with the highest
 * id.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SavedName {
   private static SavedName INSTANCE = new SavedName();
   private final String key = "_Saved_Name";
   private String value;
   private ObjectList entries;

   public SavedName() {
      this.value = StringConstants.getInstance().emptyString;
      this.entries = new ObjectList();
   }

   public static SavedName getInstance() {
      return INSTANCE;
   }

   public final void save(String value) {
      try {
         Log2.log(null);
         RecordStoreFactory store = RecordStoreFactory.openRecordStore("_Saved_Name");
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         DataOutputStream dos = new DataOutputStream(bos);
         dos.writeUTF(value);
         // The writeUTF bytes are stored as they are, which load reads back with readUTF.
         byte[] data = bos.toByteArray();
         // Each save adds a record rather than replacing one, so the store keeps older names and
         // load picks the newest.
         store.addRecord(data, data.length);
         store.closeStore();
         this.value = value;
      } catch (Exception e) {
         AppContext.getInstance();
         Log2.log(LogRecordFactory.create("Exception", this, "save", e));
      }

   }

   public final String load() {
      try {
         // A reference test: once a name has been saved or loaded the store is not read again,
         // while an empty store keeps the sentinel and is reread on each call.
         if (this.value == StringConstants.getInstance().emptyString) {
            RecordStoreFactory store = RecordStoreFactory.openRecordStore("_Saved_Name");
            RecordEnumeration enumer = store.enumerateRecords(null, null);
            IntegerCache ids = IntegerCache.getInstance();
            // Starting at 0 means a record only wins with a positive id; with id 1 holding x and
            // id 2 holding y the result is y.
            int newest = 0;

            while(enumer.hasNextRecord()) {
               int id = enumer.nextRecord();
               Log2.log(null);
               ByteArrayInputStream bis = new ByteArrayInputStream(store.getRecordData(id));
               DataInputStream dos = new DataInputStream(bis);

               // Every record is read, in the store's order, and the name of the one saved last,
               // the highest id, is kept.
               while(dos.available() > 0) {
                  String name = dos.readUTF();
                  if (id > newest) {
                     this.value = name;
                  }
               }
               newest = Math.max(newest, id);

               this.entries.add(ids.valueOf(id));
            }

            store.closeStore();
         }
      } catch (Exception e) {
         // On any failure the cached value is saved back, which appends another record, and that
         // cached value is returned.
         this.save(this.value);
         StringBuilder builder = new StringBuilder();
         AppContext.getInstance();
         StringBuilder message = builder.append("Exception: ");
         ExceptionDescriber.init();
         message.append(ExceptionDescriber.describe(e));
         Log2.log(null);
      }

      return this.value;
   }
}
