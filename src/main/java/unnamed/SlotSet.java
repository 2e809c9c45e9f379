package unnamed;

/**
 * The first width of a draw's slots, out of SLOTS: a value is in its slot by its remainder, so a
 * random value falls in the set width / SLOTS of the time.
 */
public final class SlotSet
{
	public static final int SLOTS = 2048;
	private final int width;

	public SlotSet(int width)
	{
		this.width = width;
	}

	public final boolean includes(int value)
	{
		// The remainder keeps its sign and abs folds it, so -5 and 5 both fall in slot 5.
		return Math.abs(value % SLOTS) < width;
	}
}
