/*
 * Process-wide single ScoreStore, reached through getInstance.
 */
package unnamed;

public final class ScoreManager extends ScoreStore {
   private static ScoreManager INSTANCE = new ScoreManager();

   private ScoreManager() {
   }

   public static ScoreManager getInstance() {
      return INSTANCE;
   }
}
