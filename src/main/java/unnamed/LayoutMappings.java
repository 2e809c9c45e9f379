package unnamed;

/**
 * The phone keypad's directions (2 up, 8 down, 4 left, 6 right), and the keyboard that key input
 * reads its bindings from.
 */
public final class LayoutMappings
{
	private static final LayoutMappings instance = new LayoutMappings();
	public final KeyBase upKey;
	public final KeyBase downKey;
	public final KeyBase leftKey;
	public final KeyBase rightKey;
	private final InputManager keyboard = new InputManager();

	private LayoutMappings()
	{
		// Read once, when this singleton is made; a key map changed later is not seen here.
		GameKeys keys = KeyMapFactory.getKeyMap();
		upKey = keys.key2;
		downKey = keys.key8;
		leftKey = keys.key4;
		rightKey = keys.key6;
	}

	public static LayoutMappings getInstance()
	{
		return instance;
	}

	public final InputManager getKeyboard()
	{
		return keyboard;
	}

	public static void apply(InputManager keyboard, KeyBindingMap bindings)
	{
		// Static, so it sets bindings on any keyboard given, not only this one's.
		keyboard.setBindings(bindings);
	}
}
