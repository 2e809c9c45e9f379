package unnamed;

/**
 * The straight swipes, as key cells just below the gestures of GestureButtons.
 */
public final class GestureDirections
{
	private static final GestureDirections instance = new GestureDirections();

	public final TouchButtonCellView up;
	public final TouchButtonCellView down;
	public final TouchButtonCellView left;
	public final TouchButtonCellView right;

	private GestureDirections()
	{
		int capacity = KeyCodeRegistry.getInstance().keyCount;
		up = new TouchButtonCellView(capacity - 12, "Up Swipe");
		down = new TouchButtonCellView(capacity - 13, "Down Swipe");
		left = new TouchButtonCellView(capacity - 14, "Left Swipe");
		right = new TouchButtonCellView(capacity - 15, "Right Swipe");
	}

	public static GestureDirections getInstance()
	{
		return instance;
	}
}
