package unnamed;

/**
 * Singleton with separate queues for start, load and general events.
 */
public final class EventQueues {

   private static EventQueues instance = new EventQueues();
   public final EventQueue startQueue;
   public final EventQueue loadQueue;
   public final EventQueue eventQueue;


   private EventQueues() {
      this.startQueue = new EventQueue();
      this.loadQueue = new EventQueue();
      this.eventQueue = new EventQueue();
   }

   public static EventQueues getInstance() {
      return instance;
   }
}
