/*
 * Shared holder of three sound queues created with the singleton; the start and load tasks each
 * attach one of them to the callback event they fire.
 */
package unnamed;

public final class EventQueues {

   private static EventQueues instance = new EventQueues();
   public final SoundQueue startQueue;
   public final SoundQueue loadQueue;
   public final SoundQueue eventQueue;


   private EventQueues() {
      this.startQueue = new SoundQueue();
      this.loadQueue = new SoundQueue();
      this.eventQueue = new SoundQueue();
   }

   public static EventQueues getInstance() {
      return instance;
   }
}
