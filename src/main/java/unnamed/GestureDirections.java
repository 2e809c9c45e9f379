package unnamed;

/**
 * The straight gestures: the up, down, left and right cells of GestureButtons, which a swipe and
 * a tilt both give.
 */
public final class GestureDirections
{
	private static final GestureDirections instance = new GestureDirections();

	/**
	 * These are the same objects as in GestureButtons, so comparing them by identity works.
	 */
	public final TouchButtonCellView up = GestureButtons.getInstance().up;
	public final TouchButtonCellView down = GestureButtons.getInstance().down;
	public final TouchButtonCellView left = GestureButtons.getInstance().left;
	public final TouchButtonCellView right = GestureButtons.getInstance().right;

	public static GestureDirections getInstance()
	{
		return instance;
	}
}
