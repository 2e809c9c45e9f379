/*
 * Holds one shared keyboard mode and tells each added listener when it changes; both methods lock
 * the same instance, so listeners are added and notified one at a time.
 */
package unnamed;

/**
 * Keeps whether keys come from the on-screen (virtual) keyboard, and tells its listeners when
 * that changes.
 */
public final class InputDispatcher
{
	private static final InputDispatcher instance = new InputDispatcher();
	public final int virtualKeyboardOff = 0;
	public final int virtualKeyboardOn = 1;
	private final ObjectList listeners = new ObjectList();
	private int keyboardMode = virtualKeyboardOff;

	public static InputDispatcher getInstance()
	{
		return instance;
	}

	public final synchronized void addListener(GameEventHandler listener)
	{
		listeners.add(listener);
	}

	public final synchronized void setKeyboardMode(int mode)
	{
		// Setting the mode it already has sends no event.
		if (mode != keyboardMode)
		{
			keyboardMode = mode;
			DispatchEvent event = new DispatchEvent(this, mode);
			for (int i = 0; i < listeners.size(); i++)
			{
				((GameEventHandler) listeners.get(i)).onDispatchEvent(event);
			}
		}
	}
}
