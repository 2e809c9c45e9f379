package unnamed;

import android.os.Build;

/**
 * The Android version the program runs on.
 */
public final class AndroidVersion
{
	private static final AndroidVersion instance = new AndroidVersion();

	public static AndroidVersion getInstance()
	{
		return instance;
	}

	public final int getSdkVersion()
	{
		// Read from the platform on each call: the SDK level of the running device.
		return Build.VERSION.SDK_INT;
	}
}
