/*
 * Holds the one right action tied to the right trackball button, created at class initialization
 * with the current layout's binding map.
 */
package unnamed;

public final class RightTrackballAction extends MotionTracker2 {
   
   private static final MotionTracker2 instance
                       = new RightTrackballAction();
   
   private RightTrackballAction() {
      super("Right Action", 
            TrackballButtons.getInstance().rightTrackball,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
}
