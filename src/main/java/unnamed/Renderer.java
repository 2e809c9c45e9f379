package unnamed;

/**
 * What paints itself onto a screen's Graphics.
 */
public abstract class Renderer
{
	public abstract void paint(Graphics g);
}
