package unnamed;

/**
 * The slot set of every slot.
 */
public final class SlotFilters
{
	/**
	 * The width equals SLOTS, so includes is true for every int value.
	 */
	public static final SlotSet ALL = new SlotSet(SlotSet.SLOTS);
}
