package unnamed;

/**
 * The colours of the screens of the scene transition made last.
 */
public final class TransitionState
{
	private static final TransitionState instance = new TransitionState();

	/**
	 * Colours as ints, 0 until first set.
	 */
	public int source;
	public int destination;

	public static TransitionState getInstance()
	{
		return instance;
	}
}
