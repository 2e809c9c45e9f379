package unnamed;

/**
 * The title's and the lobby's menu commands. Exit is the registry's, so that the MIDlet knows it
 * from any screen.
 */
public final class MenuCommands
{
	private static final MenuCommands instance = new MenuCommands();

	public final Command startCommand = new Command("Start", 1, 1);
	public final Command entryCommand = new Command("Entry", 1, 1);
	public final Command optionalCommand = new Command("Options", 1, 2);
	/**
	 * Taken from the registry rather than made anew, so the MIDlet matches one exit command object
	 * on every screen.
	 */
	public final Command exitCommand = CommandRegistry.getInstance().exitCommand;
	public final Command loginCommand = new Command("Login", 1, 1);
	public final Command createGameCommand = new Command("Create", 1, 1);
	public final Command joinGameCommand = new Command("Join", 1, 1);
	public final Command lobbyCommand = new Command("Lobby", 1, 1);
	public final Command gotoLobbyCommand = new Command("Go To Lobby", 1, 2);

	public static MenuCommands getInstance()
	{
		return instance;
	}
}
