package unnamed;

/**
 * The cell that a new touch on a multi-touch screen releases first; none is chosen, so each
 * pressed cell stays pressed until a touch releases it.
 */
public final class TouchSelection
{
	private static final TouchSelection instance = new TouchSelection();
	private TouchButtonCell selected;

	public static TouchSelection getInstance()
	{
		return instance;
	}

	/**
	 * Always null, as nothing here ever sets it.
	 */
	public final TouchButtonCell getSelected()
	{
		return selected;
	}
}
