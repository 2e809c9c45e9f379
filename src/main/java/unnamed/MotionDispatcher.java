/*
 * Single dispatcher that delivers each event by calling onMotionEvent. Listeners must be
 * MotionListeners and events must be MotionEvents, or the casts throw ClassCastException.
 */
package unnamed;

public final class MotionDispatcher extends EventDispatcher {

   private static final MotionDispatcher instance = new MotionDispatcher();
   
   protected MotionDispatcher() {}
   
   public static final MotionDispatcher getInstance() {
      return instance;
   }
   
   @Override
   protected final void notifyListener(final SourcedEvent sourcedEvent,
         final EventHandler listener) {
      ((MotionListener)listener).onMotionEvent((MotionEvent)sourcedEvent);
   }
}
