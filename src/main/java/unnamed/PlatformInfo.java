package unnamed;

import android.os.Build;

/**
 * The device the program runs on, described for the status report.
 */
public final class PlatformInfo
{
	public static String describe()
	{
		// Release, API level, maker and model in one line, for the status report.
		return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ") " + Build.MANUFACTURER + " " + Build.MODEL;
	}
}
