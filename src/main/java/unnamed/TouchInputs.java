package unnamed;

/**
 * The touch buttons' player input: the keys their cells give, in device group 2.
 */
public final class TouchInputs
{
	private static final TouchInputs instance = new TouchInputs();
	/**
	 * Starts with no keys; 2 is the touch buttons' device group.
	 */
	public final IndexedKeyListener buttonInput = new IndexedKeyListener(new ObjectList(), 2);

	public static TouchInputs getInstance()
	{
		return instance;
	}
}
