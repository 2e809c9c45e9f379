/*
 * Singleton set holding the personal and world score commands, checked by identity through
 * contains.
 */
package unnamed;

public final class ScoreTypeSet extends TypeSet {
   private static final ScoreTypeSet INSTANCE = new ScoreTypeSet();

   private ScoreTypeSet() {
      super(new Command[]{ScoreTypes.getInstance().personal, ScoreTypes.getInstance().world});
   }

   public static ScoreTypeSet getInstance() {
      return INSTANCE;
   }
}
