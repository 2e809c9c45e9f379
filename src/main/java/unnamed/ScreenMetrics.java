package unnamed;

/**
 * The screen's unit of length: 8 density-independent pixels in the screen's pixels, measured
 * again by update.
 */
public final class ScreenMetrics
{
	/**
	 * 8 until update runs, i.e. one screen pixel for each density-independent pixel.
	 */
	private static int unit = 8;

	public static void update()
	{
		unit = DisplayInfo.getInstance().scale(8);
	}

	public static int getUnit()
	{
		return unit;
	}
}
