/*
 * Holds the single down-left gesture action, built at class initialization from
 * GestureButtons.downLeft and the binding map of the keyboard layout current at that time.
 */
package unnamed;

public final class DiagonalDownLeftAction extends MotionTracker2 {
 
   private static final MotionTracker2 instance
                       = new DiagonalDownLeftAction();
   
   private DiagonalDownLeftAction() {
      super("Diagonal Down Left Action", 
            GestureButtons.getInstance().downLeft,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
   }
   
   public static MotionTracker2 getInstance() {
      return instance;
   }
   
}
