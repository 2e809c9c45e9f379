package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One score row. The score text is built once at construction.
 */
public final class ScoreEntry {
   private final int rank;
   private String name;
   private final TransitionConfig config;
   private final long score;
   private final String scoreText;

   public ScoreEntry(int rank, String name, TransitionConfig config, long score) {
      this.rank = rank;
      this.name = name;
      this.config = config;
      this.score = score;
      this.scoreText = Long.toString(this.score);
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

   public final long getScore() {
      return this.score;
   }

   /**
    * Serialises only the name and the score, in that order; rank and session are not written.
    * A null name makes writeUTF throw.
    */
   public final byte[] toBytes() throws IOException {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      dos.writeUTF(this.name);
      dos.writeLong(this.score);
      return bos.toByteArray();
   }

   public final TransitionConfig getConfig() {
      return this.config;
   }

   public final String getScoreText() {
      return this.scoreText;
   }
}
