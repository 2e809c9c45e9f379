/*
 * Holds the single up-right gesture action, built at class initialization from
 * GestureButtons.upRight and the binding map of the keyboard layout current at that time.
 */
package unnamed;

public final class DiagonalUpRightAction extends MotionTracker2 {
 
   private static final MotionTracker2 instance
                       = new DiagonalUpRightAction();
   
   private DiagonalUpRightAction() {
      super("Diagonal Up Right Action", 
            GestureButtons.getInstance().upRight,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
}
