package unnamed;

/**
 * The commands the screens share. Screens find them by these instances. Types are MIDP's:
 * 1 screen, 2 back, 5 help, 7 exit, 8 item.
 */
public final class CommandRegistry
{
	private static final CommandRegistry instance = new CommandRegistry();

	public final Command backCommand = new Command("Back", 2, 1);
	public final Command helpCommand = new Command("Help", 5, 3);

	public static CommandRegistry getInstance()
	{
		return instance;
	}
}
