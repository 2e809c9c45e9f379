package unnamed;

/**
 * The touch gestures, as key cells at the top of the key code table, below none of the other
 * cells: first is the lowest cell of all, where the motion event pool begins.
 */
public final class GestureButtons
{
	private static final GestureButtons instance = new GestureButtons();

	public final TouchButtonCellView up;
	public final TouchButtonCellView down;
	public final TouchButtonCellView left;
	public final TouchButtonCellView right;
	public final TouchButtonCellView upLeft;
	public final TouchButtonCellView upRight;
	public final TouchButtonCellView downLeft;
	public final TouchButtonCellView downRight;
	public final TouchButtonCellView press;
	public final TouchButtonCellView release;
	public final TouchButtonCellView first;

	private GestureButtons()
	{
		// The gestures take the cells from capacity - 2 down to capacity - 11, in the order
		// listed.
		int capacity = KeyCodeRegistry.getInstance().keyCount;
		up = new TouchButtonCellView(capacity - 2, "Up Gesture");
		down = new TouchButtonCellView(capacity - 3, "Down Gesture");
		left = new TouchButtonCellView(capacity - 4, "Left Gesture");
		right = new TouchButtonCellView(capacity - 5, "Right Gesture");
		upLeft = new TouchButtonCellView(capacity - 6, "Up Left Gesture");
		upRight = new TouchButtonCellView(capacity - 7, "Up Right Gesture");
		downLeft = new TouchButtonCellView(capacity - 8, "Down Left Gesture");
		downRight = new TouchButtonCellView(capacity - 9, "Down Right Gesture");
		// Press and release sit below the eight directions and are used as a tap's down and up.
		press = new TouchButtonCellView(capacity - 10, "Press");
		release = new TouchButtonCellView(capacity - 11, "Release");
		// The orientation and trackball cells sit below these, down to the last trackball cell.
		OrientationStates.getInstance();
		// This is the lowest cell, not a gesture; it marks where the motion event pool begins.
		first = TrackballButtons.getInstance().downTrackball;
	}

	public static GestureButtons getInstance()
	{
		return instance;
	}
}
