/*
 * Holds the one down action tied to GestureDirections.down, created at class initialization with
 * the current layout's binding map.
 */
package unnamed;

public final class DownGestureAction extends MotionTracker2 {
 
   private static final MotionTracker2 instance
                       = new DownGestureAction();
   
   private DownGestureAction() {
      super("Down Action",
            GestureDirections.getInstance().down,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
}
