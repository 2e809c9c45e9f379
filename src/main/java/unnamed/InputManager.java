package unnamed;

/**
 * A screen's input: its pointer, and the keyboard's key bindings that key input goes through.
 */
public class InputManager extends PointerHandler
{
	private KeyBindingMap bindings;

	/**
	 * The map is held as given, not copied; later changes to it show here.
	 */
	public final synchronized void setBindings(KeyBindingMap bindings)
	{
		this.bindings = bindings;
	}
}
