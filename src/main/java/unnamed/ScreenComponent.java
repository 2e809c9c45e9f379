package unnamed;

/**
 * A view that a screen paints as its current content.
 */
public abstract class ScreenComponent extends Layer
{
	/**
	 * Each view must draw itself; reset has an empty default.
	 */
	public abstract void paint(Graphics g);

	/** Puts the view back to how it started; this one keeps nothing. */
	public void reset()
	{
	}
}
