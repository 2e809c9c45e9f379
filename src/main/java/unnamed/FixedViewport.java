package unnamed;

/**
 * The box of a tank that stays in the middle of the display while the map moves under it: its
 * corner is the display's centre.
 */
public final class FixedViewport extends Bounds
{
	@Override
	public final int getX()
	{
		// Read on every call, so the corner follows a change in the display's size.
		return DisplayInfo.getInstance().getCenterX();
	}

	@Override
	public final int getY()
	{
		return DisplayInfo.getInstance().getCenterY();
	}
}
