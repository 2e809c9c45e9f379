/*
 * Runnable that creates a game from the create-game form's first two fields, then polls until the
 * session has players before moving to the waiting room. Failure to parse, to create or to join
 * sends the screen back to the lobby.
 */
package unnamed;

final class JoinGameTask implements Runnable
{
	final LoginScreen loginScreen;
	final GameScreen game;

	JoinGameTask( final LoginScreen loginScreen, final GameScreen game )
	{
		this.loginScreen = loginScreen;
		this.game = game;
	}

	@Override
    public final void run()
	{
		try
		{
			final GameStates gameStates = GameStates.getInstance();
			final DebugLog loader = DebugLogFactory.getInstance();
			loader.log( 6, "Creating Game" );

			final String IDLE_MINUTES = ((FieldWidget) loginScreen.gameScreen.itemAt( 0 )).getText();
			final String MAXIMUM_PLAYERS = ((FieldWidget) loginScreen.gameScreen.itemAt( 1 )).getText();

			final IntegerCache resolver = IntegerCache.getInstance();

			// Integer.parseInt throws NumberFormatException on non-numeric text, which lands in
			// the catch and returns to the lobby.
			final Integer idleTime = resolver.valueOf( Integer.parseInt( IDLE_MINUTES ) );
			final Integer totalPlayers = resolver.valueOf( Integer.parseInt( MAXIMUM_PLAYERS ) );
			final int minimumPlayers = 2;

			// The third argument is the first field's value with a floor of 2, e.g. 5 stays 5 and
			// 1 becomes 2.
			final int min = idleTime.intValue() > minimumPlayers ? idleTime.intValue() : minimumPlayers;

			this.loginScreen.gameSession.createGame( idleTime, totalPlayers, Integer.valueOf( min ) );

			loader.log( 6, "Joining" );

			final ItemList2 playerList = this.loginScreen.gameSession.getSession();

			final int maxWaitTime = 100;
			int waitTime = 0;
			// Polls up to 100 times at 200 ms, about 20 seconds in all.
			while ( waitTime < maxWaitTime && playerList.size() <= 0 )
			{
				final int waitDuration = 200;
				Thread.sleep( waitDuration );
				waitTime++;
			}

			if ( waitTime > maxWaitTime -1)
			{
				CommandSender.getInstance().sendMessage( "Error Joining Created Game" );
				this.loginScreen.enterLobby();
			}
			else
			{
				loader.log( 6, "Joined" );
				this.game.setState( gameStates.waitingRoomState );
			}
		}
		catch ( final Exception e )
		{
			AppContext.getInstance();
			AppContext.getInstance();
			Log2.log( LogRecordFactory.create( "Exception", this, "run", e ) );

			this.loginScreen.enterLobby();
		}
		finally
		{
			final GameStates states = GameStates.getInstance();
			// Login and create-game-form states are excluded here; other outcomes finish the debug
			// log.
			final boolean isTransition = this.game.getState() == states.loginState ||
					this.game.getState() == states.createGameFormState;

			if ( !isTransition )
			{
				DebugLogFactory.getInstance().finish();
			}
		}
	}
}
