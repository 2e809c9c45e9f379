package unnamed;

/**
 * How HUD text is placed: by its top left corner (TOP 16 | LEFT 4).
 */
public final class ScaleConstants
{
	public static final int DEFAULT_SCALE = 20;
}
