package unnamed;

/**
 * The anchor text is drawn at when none is given.
 */
public final class TextAnchor
{
	/** Top left: 16 | 4. */
	public static final int DEFAULT = 20;
}
