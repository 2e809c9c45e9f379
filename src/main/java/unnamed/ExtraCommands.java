package unnamed;

/**
 * The menu's commands for more of the game: More on the title, Extra on the demo's menu.
 */
public final class ExtraCommands
{
	/**
	 * Both commands share the same type and priority arguments and differ only in their label.
	 */
	public static final Command moreCommand = new Command("More", 1, 2);
	public static final Command extraCommand = new Command("Extra", 1, 2);
}
