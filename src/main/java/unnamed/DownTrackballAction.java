/*
 * Holds the one down action tied to the down trackball button, created at class initialization
 * with the current layout's binding map.
 */
package unnamed;

public final class DownTrackballAction extends MotionTracker2 {
   
   private static final MotionTracker2 instance
                       = new DownTrackballAction();
   
   private DownTrackballAction() {
     super("Down Action", 
           TrackballButtons.getInstance().downTrackball,
           KeyboardLayouts.getInstance().getLayout().getBindingMap());
      
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
}
