package unnamed;

/**
 * Makes the actions of the gestures, swipes and trackball, each tracking its key in the layout.
 */
public final class MotionInput
{
	public static void init()
	{
		// Called only so that each action is made. What each getInstance returns is not kept here.
		UpKeyAction.getInstance();
		DownKeyAction.getInstance();
		LeftKeyAction.getInstance();
		RightKeyAction.getInstance();
		DiagonalUpLeftAction.getInstance();
		DiagonalUpRightAction.getInstance();
		DiagonalDownLeftAction.getInstance();
		DiagonalDownRightAction.getInstance();
		ReleaseAction.getInstance();
		UpGestureAction.getInstance();
		DownGestureAction.getInstance();
		LeftGestureAction.getInstance();
		RightGestureAction.getInstance();
		UpTrackballAction.getInstance();
		DownTrackballAction.getInstance();
		LeftTrackballAction.getInstance();
		RightTrackballAction.getInstance();
	}
}
