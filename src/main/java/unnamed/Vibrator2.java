/*
 * init picks SilentVibrator when the vibrate setting is 0, otherwise one wrapping Android's
 * vibrator service; getInstance returns null until init runs.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public final class Vibrator2 extends VibratorBase
{
	private final Vibrator vibrator;
	private static VibratorBase instance;
	
	protected Vibrator2()
	{
		// ContextHolder must already hold a context when init runs with vibration on.
		this.vibrator = (Vibrator) ContextHolder.getInstance().getContext().getSystemService(Context.VIBRATOR_SERVICE);
	}

	public static VibratorBase getInstance()
	{
		return instance;
	}

	public static void init()
	{
		if (Settings.getInstance().vibrate.getValue().intValue() == 0)
		{
			instance = new SilentVibrator();	
		}
		else
		{
			instance = new Vibrator2();
		}
	}
	
	@Override
	public final void vibrate(int millis)
	{
		// millis is passed as the vibration length.
		this.vibrator.vibrate(millis);
	}
}
