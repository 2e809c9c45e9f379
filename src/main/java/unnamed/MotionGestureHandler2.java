/*
 * Turns the gestures reported by MotionTracker2 into key-up and key-down events, firing only when
 * the gesture changes.
 */
package unnamed;

public final class MotionGestureHandler2 extends InputListenerAdapter {
	@Override
	final public void handle(SourcedEvent event)
	{
		String message = "Use Custom onEvent Methods for needed optimization";
		ExceptionLogger.logException(message, this);
	}
	@Override
	final public void onGameKey(InputToGameKeyAction keyAction)
	{
		try
		{
			MotionTracker2 tracker = (MotionTracker2)keyAction;
			KeyEvent currentEvent = tracker.getGesture();
			// Repeating the same gesture fires nothing, so holding a gesture produces a single
			// key-down.
			if (currentEvent == lastGesture) return;
			// The previous gesture is released before the new one is pressed.
			if (lastGesture != KeyEvent.EMPTY)
			{
				KeyUpRouter keyup = KeyUpRouter.getInstance();
				keyup.fireEvent(lastGesture);
			}
			lastGesture = currentEvent;
			// An EMPTY or null gesture replaces lastGesture without a key-down; gesture A followed
			// by EMPTY fires only a key-up for A.
			if (currentEvent != null && currentEvent != KeyEvent.EMPTY)
			{
				KeyEventRouter keydown = KeyEventRouter.getInstance();
				keydown.fireEvent(currentEvent);
			}
		}
		catch (Exception e)
		{
			Log2.log(LogRecordFactory.create("Exception", this, "onCompleteMotionGestureInputEvent", e));
		}
	}
	/**
	 * Starting from EMPTY means the first real gesture fires no key-up.
	 */
	private KeyEvent lastGesture = KeyEvent.EMPTY;
}
