package unnamed;

/**
 * The session's screen; no screen is set until a session shows one.
 */
public final class Session
{
	private static final Session instance = new Session();
	/**
	 * Null until a session sets it, so readers must allow for that.
	 */
	public Widget2 screen;

	public static Session getInstance()
	{
		return instance;
	}
}
