/*
 * Singleton holding three score commands that share the same numeric arguments, so only their
 * labels and identities tell them apart.
 */
package unnamed;

public final class ScoreTypes {
   private static final ScoreTypes INSTANCE = new ScoreTypes();
   public final Command scores = new Command("Scores", 1, 1);
   public final Command personal = new Command("Personal", 1, 1);
   public final Command world = new Command("World", 1, 1);

   public static ScoreTypes getInstance() {
      return INSTANCE;
   }
}
