package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * The length of one game tick: one refresh of the screen, read from the display by initialize.
 */
public final class Timing
{
	/**
	 * 20 ms until initialize reads the display.
	 */
	private static int tickLength = 20;

	@SuppressWarnings("deprecation")
	public static void initialize()
	{
		Context context = ContextHolder.getInstance().getContext();
		WindowManager windows = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// 1000 over a float rate: 60 Hz gives 16.67, rounded to 17 ms.
		tickLength = Math.round(1000 / windows.getDefaultDisplay().getRefreshRate());
	}

	/** In milliseconds. */
	public static int getTickLength()
	{
		return tickLength;
	}
}
