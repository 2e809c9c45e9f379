package unnamed;

/**
 * The trackball: each roll presses the key of its direction's trackball action once, as a lean
 * does, on the key down dispatcher that every registered key listener hears, the player's tank's
 * included; the tank stops when the rolls do.
 */
public final class TrackballInput
{
	private static final TrackballInput instance = new TrackballInput();
	private final MotionEndHandler handler = new MotionEndHandler();

	public static TrackballInput getInstance()
	{
		return instance;
	}

	public final void onRoll(float dx, float dy)
	{
		MotionTracker2 action;
		// The larger axis wins; a tie, even no movement at all, counts as vertical, and dy 0
		// counts as up.
		if (Math.abs(dx) > Math.abs(dy))
		{
			action = dx > 0 ? RightTrackballAction.getInstance() : LeftTrackballAction.getInstance();
		}
		else
		{
			action = dy > 0 ? DownTrackballAction.getInstance() : UpTrackballAction.getInstance();
		}
		// One key press per roll, however far it rolled.
		handler.onGameKey(action);
	}
}
