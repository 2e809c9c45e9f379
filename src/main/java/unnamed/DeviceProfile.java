package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The device's class: its screen size and whether Android counts it as low on memory.
 */
public final class DeviceProfile
{
	/** Smaller than the smallest screen the layouts are made for. */
	public final boolean isSmallScreen()
	{
		Bounds3 bounds = Platform.get().bounds();
		ScreenSize size = ScreenSize.getInstance();
		return bounds.landscapeWidth() < size.minWidth || bounds.landscapeHeight() < size.minHeight;
	}

	public final boolean isLowEnd()
	{
		Context context = ContextHolder.getInstance().getContext();
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
	}
}
