package unnamed;

/**
 * The commands the screens share. Screens find them by these instances. Types are MIDP's:
 * 1 screen, 2 back, 5 help, 7 exit, 8 item.
 */
public final class CommandRegistry
{
	private static final CommandRegistry instance = new CommandRegistry();

	/**
	 * The second argument is the MIDP type and the third the priority, lower first.
	 */
	public final Command backCommand = new Command("Back", 2, 1);
	public final Command helpCommand = new Command("Help", 5, 3);
	public final Command selectCommand = new Command("Select", 4, 1);
	public final Command settingsCommand = new Command("Settings", 1, 2);
	public final Command aboutCommand = new Command("About", 1, 2);
	public final Command menuCommand = new Command("Menu", 1, 1);
	/**
	 * Home shares Back's type, and Quit shares Exit's, so screens tell them apart by instance.
	 */
	public final Command homeCommand = new Command("Home", 2, 1);
	public final Command quitCommand = new Command("Quit", 7, 3);
	public final Command exitCommand = new Command("Exit", 7, 3);

	public static CommandRegistry getInstance()
	{
		return instance;
	}
}
