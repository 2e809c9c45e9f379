package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One score row. The timestamp text is built once at construction.
 */
public final class ScoreEntry {
   private final int rank;
   private String name;
   private final TransitionConfig date;
   private final long timestamp;
   private final String timestampText;

   public ScoreEntry(int rank, String name, TransitionConfig date, long timestamp) {
      this.rank = rank;
      this.name = name;
      this.date = date;
      this.timestamp = timestamp;
      this.timestampText = Long.toString(this.timestamp);
   }

   public final int getRank() {
      return this.rank;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final String getName() {
      return this.name;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Serialises only the name and the timestamp, in that order; rank and session are not written.
    * A null name makes writeUTF throw.
    */
   public final byte[] toBytes() throws IOException {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      dos.writeUTF(this.name);
      dos.writeLong(this.timestamp);
      return bos.toByteArray();
   }

   public final TransitionConfig getDate() {
      return this.date;
   }

   public final String getTimestampText() {
      return this.timestampText;
   }
}
