package unnamed;

/**
 * The keyboard: the key bindings that key input goes through.
 */
public class InputManager
{
	private KeyBindingMap bindings;

	public final synchronized void setBindings(KeyBindingMap bindings)
	{
		this.bindings = bindings;
	}
}
