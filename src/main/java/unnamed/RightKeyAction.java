/*
 * Holds the one right action tied to GestureButtons.right, created at class initialization with
 * the current layout's binding map.
 */
package unnamed;

public final class RightKeyAction extends MotionTracker2 {
	
	private static final MotionTracker2 instance
	                    = new RightKeyAction();
	
	private RightKeyAction() {
      super("Right Action", 
            GestureButtons.getInstance().right,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
	}
	
	public static MotionTracker2 getInstance() {
		return instance;
	}
}
