/*
 * Input listener that, on each game key action, reads the gesture of the MotionTracker2 it
 * receives and fires that gesture as a key-down event. Any exception, including a failed cast, is
 * logged and dropped.
 */
package unnamed;

public final class MotionEndHandler extends InputListenerAdapter 
{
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
			KeyDownDispatcher dispatcher = KeyDownDispatcher.getInstance();
			dispatcher.fireEvent(currentEvent);
		}
		catch (Exception e) 
		{
			Log2.log(LogRecordFactory.create("Exception", this, "onCompleteMotionGestureInputEvent", e));
		}
	}
}
