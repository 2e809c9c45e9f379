/*
 * On construction, registers a MotionGestureHandler2 with the input dispatcher. On handle, fires
 * the action of the binding in the shared settings that matches the button list.
 */
package unnamed;

public final class RecordingActionHandler implements ActionHandler {
   
   public RecordingActionHandler() {
      Log2.log(null);
      InputEventDispatcher.getInstance()
           .addInputListener(new MotionGestureHandler2());
   }
   
   @Override
   public final void handle(ObjectList buttonList) {
      ActionBinding thisBinding;
      
      final ObjectList bindings
           = SettingsHolder.getSettings().getBindings();
      
      int i = bindings.size();
      
      // Scans from the newest binding and stops at the first one with the same buttons in the same
      // order, so a later binding for the same keys overrides an earlier one.
      while(--i >= 0) {
         thisBinding = (ActionBinding)bindings.elements[i];
         
         if (thisBinding.matches(buttonList)) {
            final MotionTracker2 action = 
               (MotionTracker2)thisBinding.getAction();
            
            InputEventDispatcher.getInstance().fireEvent(
               action);            
            break;
         }
      }
   }
}
