/*
 * Holds the one up action tied to GestureButtons.up, created at class initialization with the
 * current layout's binding map.
 */
package unnamed;

public final class UpKeyAction extends MotionTracker2 {
	
	private static final MotionTracker2 instance
	                    = new UpKeyAction();
	
	private UpKeyAction() {
      super("Up Action", 
            GestureButtons.getInstance().up,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
	}
	
	public static MotionTracker2 getInstance() {
		return instance;
	}
}
