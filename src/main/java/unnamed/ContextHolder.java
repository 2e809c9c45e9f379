package unnamed;

import android.content.Context;

/**
 * Holds the Android Context that the Activity hands over at start.
 */
public final class ContextHolder
{
	private static final ContextHolder instance = new ContextHolder();

	/**
	 * Null until setContext runs; DeviceProfile and DisplayInfo dereference it, so set it first.
	 */
	private Context context;

	public static ContextHolder getInstance()
	{
		return instance;
	}

	public final Context getContext()
	{
		return this.context;
	}

	public final void setContext(Context context)
	{
		this.context = context;
	}
}
