package unnamed;

/**
 * Holds the screen's bounds.
 */
public final class BoundsFactory
{
	/**
	 * One screen bounds for the whole program, made when the class loads.
	 */
	private static final ScreenBounds bounds = new ScreenBounds();

	public static ScreenBounds getBounds()
	{
		return bounds;
	}
}
