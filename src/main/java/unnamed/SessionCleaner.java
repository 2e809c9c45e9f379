package unnamed;

/**
 * Takes each unit out of a game whose session ended.
 */
public final class SessionCleaner
{
	private static final SessionCleaner instance = new SessionCleaner();

	public static SessionCleaner getInstance()
	{
		return instance;
	}

	public final void cleanup(Cleanable unit)
	{
		// The unit's own cleanup does the work; this only passes the call on.
		unit.cleanup();
	}
}
