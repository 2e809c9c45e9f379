package unnamed;

/**
 * The touch buttons' keys: each button on screen takes its key event from the key map.
 */
public final class TouchInput
{
	private static final TouchInput instance = new TouchInput();

	public static TouchInput getInstance()
	{
		return instance;
	}

	public final void setKeyMap(KeyBindingMap map)
	{
		ObjectList buttons = TouchButtonRegistry.getInstance().getList();
		// Walks the list backward; each cell takes its key from the new map.
		for (int i = buttons.size() - 1; i >= 0; i--)
		{
			((TouchButton) buttons.get(i)).getCell().update(map);
		}
	}
}
