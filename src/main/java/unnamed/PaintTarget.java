package unnamed;

/**
 * Something that paints itself on a Graphics.
 */
public interface PaintTarget
{
	/**
	 * Unlike Paintable, it takes no place; it paints where it belongs.
	 */
	void paint(Graphics g);
}
