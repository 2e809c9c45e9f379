package unnamed;

/**
 * Builds the lobby while it lists no games: a random session is all there is to join.
 */
public final class LobbyFormFactory
{
	private static final LobbyFormFactory instance = new LobbyFormFactory();

	public static LobbyFormFactory getInstance()
	{
		return instance;
	}

	public static ItemListForm createLobbyForm(GameScreen host, PointerHandler eventSource)
	{
		final Widget[] items = { new IconWidget( "Random session", host.getGameContext().getSource(), host.getGameContext().getDestination() ) };
		// One check for the one item.
		final Validator[] checks = { Validator.getDefault() };
		final ItemListForm form = new ItemListForm( host, GameStates.getInstance().lobbyState, "Lobby ID - Current/Minimum/Maximum - Players", items, checks, eventSource );
		// The only item, the random session, starts selected and focused.
		form.setSelectedIndex( 0 );
		form.itemAt( 0 ).setFocused( true );
		return form;
	}
}
