package unnamed;

/**
 * Event tagged with the queue it belongs to.
 */
public final class CallbackEvent extends SourcedEvent {

   private EventQueue queue;


   public CallbackEvent(Object source, EventQueue queue) {
      super(source);
      this.queue = queue;
   }

   public final EventQueue getQueue() {
      return this.queue;
   }
}
