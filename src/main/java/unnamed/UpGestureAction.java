/*
 * Holds the one up action tied to GestureDirections.up, created at class initialization with the
 * current layout's binding map.
 */
package unnamed;

public final class UpGestureAction extends MotionTracker2 {
 
   private static final MotionTracker2 instance
                       = new UpGestureAction();
   
   private UpGestureAction() {
      super("Up Action",
            GestureDirections.getInstance().up,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
}
