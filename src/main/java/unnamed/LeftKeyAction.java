/*
 * Holds the one left action tied to GestureButtons.left, created at class initialization with the
 * current layout's binding map.
 */
package unnamed;

public final class LeftKeyAction extends MotionTracker2 {
	
	private static final MotionTracker2 instance
	                    = new LeftKeyAction();
	
	private LeftKeyAction() {
      super("Left Action", 
            GestureButtons.getInstance().left,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
	}
	
	public static MotionTracker2 getInstance() {
		return instance;
	}
}
