package unnamed;

/**
 * A shape painted at a given place.
 */
public interface Paintable
{
	/**
	 * The place comes with each call, so one shape paints at many places.
	 */
	void paint(Graphics g, int x, int y);
}
