package unnamed;

/**
 * Whether touches reach the game (on).
 */
public final class InputFlags
{
	private static final InputFlags instance = new InputFlags();
	/**
	 * Starts at 1, so touches reach the game.
	 */
	public final Entry touchKey = new Entry("TOUCH", 1);

	public static InputFlags getInstance()
	{
		return instance;
	}
}
