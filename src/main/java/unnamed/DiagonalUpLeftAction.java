/*
 * Holds the single up-left gesture action, built at class initialization from
 * GestureButtons.upLeft and the binding map of the keyboard layout current at that time.
 */
package unnamed;

public final class DiagonalUpLeftAction extends MotionTracker2 {
 
   private static final MotionTracker2 instance
                       = new DiagonalUpLeftAction();
   
   private DiagonalUpLeftAction() {
      super("Diagonal Up Left Action", 
            GestureButtons.getInstance().upLeft,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
   
}
