package unnamed;

/**
 * The anchors images are drawn with.
 */
public final class DrawFlags
{
	/** Top left: 16 | 4. */
	public static final int standard = 20;
}
