/*
 * Saves game progress and then scores under the given id; an exception from the progress save
 * propagates and skips the score save.
 */
package unnamed;

import java.io.IOException;

public final class GameSaver {
   private static final GameSaver INSTANCE = new GameSaver();

   public static GameSaver getInstance() {
      return INSTANCE;
   }

   public static void save(int id) throws IOException, InterruptedException {
      AppContext.getInstance();
      AppContext.getInstance();
      Log2.log(null);
      GameProgress.getInstance().save(id);
      ScoreManager.getInstance().save(id);
   }
}
