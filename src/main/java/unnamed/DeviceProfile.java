package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.InputDevice;

/**
 * The device's class: its screen size, whether Android counts it as low on memory or it is an
 * emulator, and its input devices, whose names tell its keyboard's layout.
 */
public final class DeviceProfile
{
	/** Smaller than the smallest screen the layouts are made for. */
	public final boolean isSmallScreen()
	{
		Bounds3 bounds = Platform.get().bounds();
		ScreenSize size = ScreenSize.getInstance();
		// Compared in landscape, so either side falling short makes it small, whichever way the
		// device is held.
		return bounds.landscapeWidth() < size.minWidth || bounds.landscapeHeight() < size.minHeight;
	}

	public final boolean isLowEnd()
	{
		// Needs ContextHolder's context set before the first call.
		Context context = ContextHolder.getInstance().getContext();
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
	}

	/** The device has a touch screen, as its host says. */
	public final boolean hasTouch()
	{
		return TouchScreenInfo.getInstance().isTouchScreen();
	}
	/** The device holds an account of the game service, whose name a high score may take. */
	public final boolean hasGamerAccount()
	{
		return GamerInfo.getInstance().getAccounts().length > 0;
	}

	/** An emulator, whose sensors are not a phone's. */
	public final boolean isEmulator()
	{
		// Judged from Build values: a generic fingerprint, or a model naming an emulator.
		return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator");
	}

	@Override
	public final String toString()
	{
		StringBuilder text = new StringBuilder("Input devices:");
		int[] ids = InputDevice.getDeviceIds();
		for (int i = 0; i < ids.length; i++)
		{
			InputDevice device = InputDevice.getDevice(ids[i]);
			// getDevice can give null for a device gone since the ids were read.
			if (device != null)
			{
				text.append(' ').append(device.getName());
			}
		}
		return text.toString();
	}
}
