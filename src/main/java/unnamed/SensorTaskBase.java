package unnamed;

/**
 * A tilt sensor's task, whose values are the provider's: the sides its filters found the device
 * leaning to (left A or right B on the primary axis; on the secondary one C, top away from the
 * player, or D, top towards), and the queue its gestures go out by, to the provider's listener.
 */
public class SensorTaskBase extends SensorProvider
{
	protected boolean useFilterA;
	protected boolean useFilterB;
	protected boolean useFilterC;
	protected boolean useFilterD;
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
			listener.onGameKey(action);
		}
	}
}
