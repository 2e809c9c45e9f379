package unnamed;

import android.view.KeyEvent;

/**
 * How many key codes the device can send.
 */
public final class InputLimits
{
	private static final InputLimits instance = new InputLimits();

	/**
	 * Plus one, so an array of this size has a slot for the highest code itself.
	 */
	public final int maxKeyCodes = KeyEvent.getMaxKeyCode() + 1;

	public static InputLimits getInstance()
	{
		return instance;
	}
}
