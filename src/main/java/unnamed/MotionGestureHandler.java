/*
 * Turns motion events into button lists for an ActionHandler. A press is held in released until a
 * release arrives; the list is then handed over and cleared, for example as [press, release] for a
 * tap. Any other gesture is handed over on its own and also empties released, so a release that
 * follows a drag arrives as [release] alone.
 */
package unnamed;

public final class MotionGestureHandler implements MotionGestureListener {

   private ObjectList pending;
   private ObjectList released;
   private ActionHandler handler;
   
   public MotionGestureHandler(ActionHandler thisHandler) {
      pending = new ObjectList();
      released  = new ObjectList();
      Log2.log(null);
      handler = thisHandler;
   }
   
   @Override
   public final void onMotionEvent(final MotionEvent motionEvent) {
      try {
         TouchButtonCellView thisAction = motionEvent.getAction();
         
         if (thisAction == GestureButtons.getInstance().press) {
            released.add(motionEvent.getAction());
         }
         else if (thisAction == GestureButtons.getInstance().release) {
            try {
               
               released.add(motionEvent.getAction());
               // If handle throws, the clear below is skipped and the entries remain for the next
               // release.
               handler.handle(released);
               released.clear();
               
            } catch (final Exception e) {
               Log2.log(LogRecordFactory.create("Exception: " + 
                     motionEvent.getAction(), this, 
                     "release", e));
            } 
         }
         else {
            pending.add(thisAction);            
            // If handle throws, pending keeps this gesture, and the next one is handed over
            // together with it.
            handler.handle(pending);
            pending.clear();
            released.clear();
         }
      } catch (final Exception e) {
         Log2.log(LogRecordFactory.create("Exception: " + 
               motionEvent.getAction(), this, "onMotionGestureEvent", e));
      }
   }   
   
   @Override
   public final void handle(final SourcedEvent sourcedEvent) {
      ExceptionLogger.logException("Not Implemented", this);
   }
}
