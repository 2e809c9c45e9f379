/*
 * Single shared dispatcher that delivers each event by casting it to CallbackEvent and its handler
 * to EventHandler2.
 */
package unnamed;

public final class EventDispatcher3 extends EventDispatcher {
   private static final EventDispatcher3 instance = new EventDispatcher3();

   private EventDispatcher3() {
   }

   public static EventDispatcher3 getInstance() {
      return instance;
   }

   @Override
   protected final void notifyListener(SourcedEvent event, EventHandler handler) {
      // Only CallbackEvent instances with EventHandler2 listeners may pass through here; anything
      // else fails the cast.
      CallbackEvent callback = (CallbackEvent)event;
      ((EventHandler2)handler).handleEvent(callback);
   }
}
