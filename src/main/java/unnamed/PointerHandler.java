package unnamed;

import android.view.MotionEvent;

/**
 * A screen's pointer: the host hands touches on as they come, and the screen's loop polls them
 * each frame into its motion tracker, which fires presses, gestures and releases to the motion
 * listeners. Nothing of it is painted; a reset drops the touches not yet polled.
 */
public class PointerHandler extends Layer implements Resettable
{
	/**
	 * Static, so every handler shares one queue of touches, and whichever handler polls next gets
	 * them.
	 */
	private static final ObjectList touches = new ObjectList();
	private final MotionTracker tracker = new MotionTracker(8);

	/** A touch on the screen: Android's action (down, move or up) at x, y. */
	public static void touch(int action, int x, int y)
	{
		// Locked because the host hands touches on while the loop polls them.
		synchronized (touches)
		{
			touches.add(new int[] { action, x, y });
		}
	}

	public void poll()
	{
		Object[] polled;
		synchronized (touches)
		{
			// Copied and cleared under the lock, then handled outside it, so touch() is never held
			// up by the tracker.
			polled = touches.toArray(new Object[touches.size()]);
			touches.clear();
		}
		for (int i = 0; i < polled.length; i++)
		{
			int[] touch = (int[]) polled[i];
			// Screen coordinates are mapped through BoundsCalculator before they reach the
			// tracker.
			Dimensions point = BoundsCalculator.getInstance().calculate(touch[1], touch[2]);
			// Actions other than down, move and up are dropped.
			if (touch[0] == MotionEvent.ACTION_DOWN)
			{
				tracker.onPress(point);
			}
			else if (touch[0] == MotionEvent.ACTION_MOVE)
			{
				tracker.onDrag(point);
			}
			else if (touch[0] == MotionEvent.ACTION_UP)
			{
				tracker.onRelease(point);
			}
		}
	}

	public void reset()
	{
		synchronized (touches)
		{
			touches.clear();
		}
	}

	public void paint(Graphics g)
	{
	}
}
