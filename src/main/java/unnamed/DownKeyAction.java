/*
 * Holds the one down action tied to GestureButtons.down, created at class initialization with the
 * current layout's binding map.
 */
package unnamed;

public final class DownKeyAction extends MotionTracker2 {
	
	private static final MotionTracker2 instance
	                    = new DownKeyAction();
	
	private DownKeyAction() {
      super("Down Action", 
            GestureButtons.getInstance().down,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
	}
	
	public static MotionTracker2 getInstance() {
		return instance;
	}
}
