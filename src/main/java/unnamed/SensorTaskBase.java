package unnamed;

/**
 * A tilt sensor's task, whose values are the provider's, and the queue its gestures go out by, to
 * the provider's listener.
 */
public class SensorTaskBase extends SensorProvider
{
	protected final GestureQueue gestureQueue = new GestureQueue();

	/** Called with each update's values. */
	protected void onValuesReady(SensorReadings readings)
	{
	}

	/** Hands each gesture posted to the provider's current listener. */
	protected final class GestureQueue
	{
		public final void post(InputToGameKeyAction action)
		{
			// listener is read at each post, so a gesture goes to whichever listener is set at
			// that moment.
			listener.onGameKey(action);
		}
	}
}
