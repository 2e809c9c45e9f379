package unnamed;

/**
 * A game screen's key callbacks, as the host hands them on: a key pressed on a device, a key down,
 * repeated and released, and the listeners that the screen registers while it runs. The keys come
 * from the keyboard, device type 0 of KeyEvents.
 */
public interface GameInputListener extends KeyIdentified
{
	void onKeyPress(int keyCode, int deviceId);

	void onKeyDown(int keyCode);

	void onKeyRepeat(int keyCode, int repeatCount);

	void onKeyRelease(int keyCode, int repeatCount);

	int getSortOrder();

	void notifyHost();

	void registerListeners();

	/**
	 * Matches the keyboard's device type, 0, which these keys come from.
	 */
	default int getKeyId()
	{
		return 0;
	}
}
