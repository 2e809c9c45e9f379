package unnamed;

/**
 * A HUD graphic drawn at a place; this one draws nothing, subclasses draw.
 */
public class BaseGraphic
{
	/**
	 * Left and top are the place in the Graphics' coordinates; a subclass draws from there.
	 */
	public void render(Graphics g, int left, int top)
	{
	}
}
