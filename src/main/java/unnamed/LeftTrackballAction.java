/*
 * Holds the one left action tied to the left trackball button, created at class initialization
 * with the current layout's binding map.
 */
package unnamed;

public final class LeftTrackballAction extends MotionTracker2 {
   
   private static final MotionTracker2 instance
                       = new LeftTrackballAction();
   
   private LeftTrackballAction() {
      super("Left Action", 
            TrackballButtons.getInstance().leftTrackball,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
}
