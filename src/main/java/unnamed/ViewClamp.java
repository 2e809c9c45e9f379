/*
 * Keeps a scroll coordinate between 0 and the map size minus the view size.
 */
package unnamed;

public final class ViewClamp {
	final private static ViewClamp INSTANCE = new ViewClamp();

	public static ViewClamp getInstance() {
		return INSTANCE;
	}

	public static int clampX(TileMap map, int inc, int maxWidth)
	{
		int max = map.getWidth() - maxWidth;
		// With a map width of 1000 and a view of 300, the maximum is 700: 750 becomes 700 and -5
		// becomes 0.
		return inc < 0 ? 0 : inc < max ? inc : max;
	}
	public static int clampY(TileMap map, int inc, int maxHeight)
	{
		int max = map.getHeight() - maxHeight;
		return inc < 0 ? 0 : inc < max ? inc : max;
	}
}
