package unnamed;

/**
 * Key input settings: whether a queue keeps each key event once only (1) or every one (0).
 */
public final class InputFeatures
{
	private static final InputFeatures instance = new InputFeatures();
	/**
	 * Starts at 1: a queue keeps each key event once only.
	 */
	public final Entry uniqueKeyEvents = new Entry("UNIQUE_KEY_EVENTS", 1);

	public static InputFeatures getInstance()
	{
		return instance;
	}
}
