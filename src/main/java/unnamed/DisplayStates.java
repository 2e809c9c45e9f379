package unnamed;

/**
 * Singleton holding the shared command objects; the canvas finds pause and resume by these
 * instances.
 */
final public class DisplayStates {
   /** The singleton instance. */
   private static final DisplayStates instance = new DisplayStates();

   /** Command used to pause the game. */
   public final Command            pause;

   /** Command used to resume the game. */
   public final Command            resume;

   /** The "Display" command. */
   public final Command            display      = new Command("Display", 1,
                                                      2);

   /** The "GAUGE_CHANGE" command. */
   public final Command            gaugeChange = new Command(
                                                      "GAUGE_CHANGE", 8, 1);

   /**
    * Protected constructor. Don't allow external instantiations.
    */
   protected DisplayStates() {
      // Pause and resume share type 1 and priority 0, so only their labels differ.
      final int priority = 0;

      pause = new Command("Pause", 1, priority);
      resume = new Command("Resume", 1, priority);

   }

   /**
    * Gets the singleton of this class.
    * 
    * @return the singleton of this class
    */
   public static DisplayStates getInstance() {
      return instance;
   }
}
