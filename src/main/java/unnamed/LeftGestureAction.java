/*
 * Holds the one left action tied to GestureDirections.left, created at class initialization with
 * the current layout's binding map.
 */
package unnamed;

public final class LeftGestureAction extends MotionTracker2 {
 
   private static final MotionTracker2 instance
                       = new LeftGestureAction();
   
   private LeftGestureAction() {
      super("Left Action", 
            GestureDirections.getInstance().left,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
}
