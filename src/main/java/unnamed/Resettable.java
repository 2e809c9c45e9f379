package unnamed;

/**
 * Something shown that can be put back to its start.
 */
public interface Resettable extends PaintTarget
{
	/**
	 * ResettableGroup calls this for each member in array order.
	 */
	void reset();
}
