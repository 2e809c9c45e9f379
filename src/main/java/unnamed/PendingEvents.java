package unnamed;

/**
 * The shared empty event list, handed out where there is nothing to send or show.
 */
public final class PendingEvents
{
	private static final PendingEvents instance = new PendingEvents();
	private final ObjectList empty = new ObjectList();

	public static PendingEvents getInstance()
	{
		return instance;
	}

	public final ObjectList getEmpty()
	{
		// One list shared by every caller, so nothing may be added to it.
		return empty;
	}
}
