package unnamed;

/**
 * A panel of text drawn over the whole screen.
 */
public abstract class ScreenPanel
{
	/**
	 * Subclasses draw the panel's text over the whole screen through g.
	 */
	public abstract void render(Graphics g);
}
