/*
 * Named list of score entries with a subtitle and category; entries can be added one at a time or
 * replaced as a whole list.
 */
package unnamed;

public class HighScoreTable {
   private ObjectList entries = new ObjectList();
   private final String title;
   private final String name;
   private final String subtitle;
   private final String category;

   public HighScoreTable(String name, String subtitle, String category) {
      // Title is always the fixed column heading, whatever the arguments.
      this.title = "Name";
      this.name = name;
      this.subtitle = subtitle;
      this.category = category;
   }

   public final ObjectList getEntries() {
      return this.entries;
   }

   /**
    * Replaces the list by reference, so later adds go into the list passed in.
    */
   public final void setEntries(ObjectList entries) {
      this.entries = entries;
   }

   public void addEntry(ScoreEntry entry) {
      this.entries.add(entry);
   }

   public final String getName() {
      return this.name;
   }

   public final int size() {
      return this.entries.size();
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getCategory() {
      return this.category;
   }

   @Override
   public String toString() {
      // With subtitle Scores and 3 entries the result is "HighScores: Scores Total: 3".
      FastStringBuilder buf = new FastStringBuilder();
      buf.append("HighScores: ");
      buf.append(this.subtitle);
      Separators.getInstance();
      buf.append(" ");
      AppContext.getInstance();
      buf.append("Total: ");
      buf.append(this.entries.size());
      return buf.toString();
   }
}
