package unnamed;

/**
 * One layer of a scene, painted in its turn.
 */
public abstract class Layer implements PaintTarget
{
	/**
	 * Abstract, so each layer must say how it paints, even as nothing.
	 */
	public abstract void paint(Graphics g);
}
