/*
 * Builds two tables, personal scores from a local board and world scores from a score board for
 * the session matching the player mode; any failure is logged and the inherited tables are
 * returned.
 */
package unnamed;

public final class HighScoreProvider extends EmptyBoardSource implements HighScoreSource {
   /**
    * The same array is filled and returned on every call, so callers share it.
    */
   private final HighScoreTable[] tables = new HighScoreTable[2];
   private ScoreType source;

   public HighScoreProvider(ScoreType source) {
      this.source = source;
   }

   @Override
   public final HighScoreTable[] createHighScores(TransitionConfig hs) {
      System.gc();

      try {
         AppContext.getInstance();
         Log2.log(null);
         this.tables[0] = LocalScoreBoard.create("Top", "Personal Top Scores", "Scores", new ScoreComparator());
         // A null hs throws here and falls to the catch, giving the inherited tables.
         ModeLabel mode = hs.getMode();
         PlayerModes modes = PlayerModes.getInstance();
         if (mode == modes.singlePlayer) {
            hs = SessionInfos.getInstance().singlePlayerSession;
         } else if (mode == modes.multiPlayer) {
            hs = SessionInfos.getInstance().multiplayerSession;
         }

         this.tables[1] = ScoreBoard.getInstance(this.source, hs, "World Top Scores", "Scores", CharsetRegistry.getInstance().TRUE);
         AppContext.getInstance();
         Log2.log(null);
         return this.tables;
      } catch (Exception e) {
         AppContext.getInstance();
         Log2.log(LogRecordFactory.create("Exception", this, "createHighScores", e));
         return super.createHighScores(hs);
      }
   }
}
