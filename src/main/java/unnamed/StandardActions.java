package unnamed;

/**
 * The display's own commands, which scroll the screen shown.
 */
public final class StandardActions
{
	/**
	 * Both are made with the same two numbers; only their labels differ.
	 */
	public static final Command SCROLL_UP = new Command("Up", 8, 0);
	public static final Command SCROLL_DOWN = new Command("Down", 8, 0);
}
