/*
 * Holds the one right action tied to GestureDirections.right, created at class initialization with
 * the current layout's binding map.
 */
package unnamed;

public final class RightGestureAction extends MotionTracker2 {
 
   private static final MotionTracker2 instance
                       = new RightGestureAction();
   
   private RightGestureAction() {
      super("Right Action", 
            GestureDirections.getInstance().right,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
   
}
