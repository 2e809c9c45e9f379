package unnamed;

/**
 * Makes the box a device's player is drawn at: the first in the middle of the display, the map
 * moving under it; the others where they are on the map.
 */
public final class ViewportFactory
{
	public final Bounds create(int index)
	{
		// Index 0 is the first device's player, which is kept in the middle of the display.
		if (index == 0)
		{
			return new FixedViewport();
		}
		return new OffsetRect();
	}
}
