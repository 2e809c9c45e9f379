/*
 * Default vibrator that does nothing; subclasses replace vibrate.
 */
package unnamed;

public class VibratorBase
{
	@SuppressWarnings("unused")
	public void vibrate(int millis)
	{
		//Do Nothing		
	}
}
