package unnamed;

/**
 * The size of the whole screen, turned the way the canvas is.
 */
public final class ScreenBounds
{
	public final int getWidth()
	{
		Bounds3 bounds = Platform.get().bounds();
		// Read again on each call, so turning the device changes the result at once.
		return DisplayInfo.getInstance().isLandscape() ? bounds.landscapeWidth() : bounds.portraitWidth();
	}

	public final int getHeight()
	{
		Bounds3 bounds = Platform.get().bounds();
		return DisplayInfo.getInstance().isLandscape() ? bounds.landscapeHeight() : bounds.portraitHeight();
	}
}
