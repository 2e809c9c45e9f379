/*
 * Holds the single down-right gesture action, built at class initialization from
 * GestureButtons.downRight and the binding map of the keyboard layout current at that time.
 */
package unnamed;

public final class DiagonalDownRightAction extends MotionTracker2 {
 
   private static final MotionTracker2 instance
                       = new DiagonalDownRightAction();
   
   private DiagonalDownRightAction() {
      super("Diagonal Down Right Action", 
            GestureButtons.getInstance().downRight,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
   
}
