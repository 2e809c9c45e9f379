package unnamed;

/**
 * Marks what can be drawn in a list: text buffers, actors and the drawables.
 */
public interface Renderable
{
	/** Draws it at (x, y); what is drawn another way draws nothing here. */
	default void draw(Graphics g, int x, int y)
	{
	}
}
