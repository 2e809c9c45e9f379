/*
 * Holds the one up action tied to the up trackball button, created at class initialization with
 * the current layout's binding map.
 */
package unnamed;

public final class UpTrackballAction extends MotionTracker2 {
   
   private static final MotionTracker2 instance
                       = new UpTrackballAction();
   
   private UpTrackballAction() {
      super("Up Action", 
            TrackballButtons.getInstance().upTrackball,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
}
