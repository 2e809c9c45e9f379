package unnamed;

/**
 * The trackball: a roll presses the key of its direction's trackball action, as a gesture does,
 * releasing the one pressed before.
 */
public final class TrackballInput
{
	private static final TrackballInput instance = new TrackballInput();
	private final MotionGestureHandler2 handler = new MotionGestureHandler2();

	public static TrackballInput getInstance()
	{
		return instance;
	}

	public final void onRoll(float dx, float dy)
	{
		MotionTracker2 action;
		if (Math.abs(dx) > Math.abs(dy))
		{
			action = dx > 0 ? RightTrackballAction.getInstance() : LeftTrackballAction.getInstance();
		}
		else
		{
			action = dy > 0 ? DownTrackballAction.getInstance() : UpTrackballAction.getInstance();
		}
		handler.onGameKey(action);
	}
}
