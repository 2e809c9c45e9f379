package unnamed;

/**
 * Makes the list of touch buttons a screen shows.
 */
public abstract class TouchButtonListProvider
{
	/**
	 * Each subclass gives the buttons its own screen shows.
	 */
	public abstract ObjectList getList();
}
