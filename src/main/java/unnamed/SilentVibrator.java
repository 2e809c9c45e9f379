/*
 * VibratorBase that ignores the duration; Vibrator2.init picks it when vibration is 0.
 */
package unnamed;

public final class SilentVibrator extends VibratorBase
{

	@Override
	public final void vibrate(int millis)
	{
		//Do Nothing			
	}

}
