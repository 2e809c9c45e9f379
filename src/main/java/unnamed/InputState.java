package unnamed;

/**
 * The start-up keys held and pressed. The program starts with the secondary key held, so the
 * title's first dispatch runs the start-up; a consumed key is neither held nor pressed.
 */
public final class InputState
{
	private static final InputState instance = new InputState();
	private final ObjectList held = new ObjectList();
	private final ObjectList pressed = new ObjectList();

	private InputState()
	{
		// Held from construction; only consume removes it.
		held.add(ConfigKeys.getInstance().secondary);
	}

	public static InputState getInstance()
	{
		return instance;
	}

	public final synchronized void press(KeyBase key)
	{
		// A key pressed twice is kept once.
		if (!pressed.contains(key))
		{
			pressed.add(key);
		}
	}

	public final synchronized boolean isHeld(KeyBase key)
	{
		// Held and pressed are kept apart: a pressed key is not held by pressing.
		return held.contains(key);
	}

	public final synchronized boolean isPressed(KeyBase key)
	{
		return pressed.contains(key);
	}

	public final synchronized void consume(KeyBase key)
	{
		held.remove(key);
		pressed.remove(key);
	}
}
