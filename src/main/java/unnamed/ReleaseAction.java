/*
 * Holds the single release gesture action. It also maps itself to KeyMapping's primary key and
 * takes its gesture event from KeyEvents for that key, and its update does nothing.
 */
package unnamed;

public final class ReleaseAction extends MotionTracker2 {
	
	private static final MotionTracker2 instance
	                    = new ReleaseAction();
	
	/**
	 * Assigned after the super constructor returns, so it is already set when the try block uses
	 * it.
	 */
	private final GameKey pressBinding = KeyMapping.getInstance().primary;
	
	private ReleaseAction() {
      super("Release Action", 
            GestureButtons.getInstance().release,
            KeyboardLayouts.getInstance().getLayout().getBindingMap());
		try {
			setMapping(pressBinding);
			setGesture(KeyEvents.getInstance().getEventFor(this, 
			                                          pressBinding));
		}
		catch(Exception e) {
			Log2.log(LogRecordFactory.create("Exception", 
				   this, "Constructor", e));
		}
	}
	
	public static MotionTracker2 getInstance() {
		return instance;
	}
	
	@Override
	public final void update() {}
}
