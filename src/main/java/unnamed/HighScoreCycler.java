/*
 * Cycles through high-score tables so successive calls show a different non-empty one; hasScores
 * tells whether any table has entries.
 */
package unnamed;

public final class HighScoreCycler {
   private HighScoreTable[] tables = EmptyBoardSource.getInstance().createHighScores(null);
   private final Indexer cursor = Indexer.create();
   /**
    * Starts at -1 so the first call accepts the cursor's current table if it is non-empty.
    */
   int lastIndex = -1;

   // advances to the next non-empty table other than the last one shown, trying each table at most once
   public final HighScoreTable next() {
      HighScoreTable result = this.tables[this.cursor.current()];

      // After tables.length advances the loop gives up, so with no other non-empty table it
      // returns whatever table it landed on, even an empty or repeated one.
      for(int attempts = 0; (result.size() <= 0 || this.lastIndex == this.cursor.current()) && attempts < this.tables.length; ++attempts) {
         this.cursor.next();
         result = this.tables[this.cursor.current()];
      }

      this.lastIndex = this.cursor.current();
      return result;
   }

   public final void setTables(HighScoreTable[] tables) {
      this.tables = tables;
      this.cursor.setLength(this.tables.length);
   }

   public final boolean hasScores() {
      boolean hasInfo = false;
      if (this.tables.length > 0) {
         for(int i = this.tables.length - 1; i >= 0; --i) {
            if (this.tables[i].size() > 0) {
               hasInfo = true;
            }
         }
      }

      return hasInfo;
   }
}
