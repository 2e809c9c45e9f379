/*
 * Singleton bridge that routes events to the game screen's game list and to the message handler.
 * init must run first, as the GameMessageHandler constructor does; until then the other methods
 * dereference null fields. The lobby methods cast the screen's controller to LoginScreen, so they
 * assume the login controller is active.
 */
package unnamed;

import java.io.IOException;

/**
 * Connects incoming messages with the lobby UI and the game screen.
 */
public final class ClientManager 
{
	private static final ClientManager instance = new ClientManager(); 
	
	private GameScreen game;
	private GameMessageHandler gameHandler;
	
	public static ClientManager getInstance()
	{
		return instance;
	}
	
	public final void selectLobbyIndex( final int id )
	{
		final LoginScreen screen = (LoginScreen)this.game.getController(); 
		
		final ItemListForm lobby = screen.getGameListScreen();
		
		// An id of -1 leaves the current selection and title untouched.
		if ( id != -1 )
		{
			lobby.setSelectedIndex( id );
			lobby.validateAll( GameRoomFactory.getInstance().buildTitle() );
		}
	}
	
	public final void addSystemMessage( final int slot, final String message )
	{
		final LoginScreen screen = (LoginScreen)this.game.getController(); 
		
		final ItemListForm lobby = screen.getGameListScreen();
		
		final SceneTransition transition = this.game.getGameContext();

		// Each system message becomes a new widget at the end of the game list, after which the
		// whole list is revalidated with a freshly built title.
		final String text = PlayerRecord.format( 0, slot, message );
		
		final BaseWidget widget = new BaseWidget( text, transition.getSource(), transition.getDestination());
		
		lobby.addItem( widget,Validator.getDefault() );
		lobby.validateAll( GameRoomFactory.getInstance().buildTitle() );
	}
	
	/**
	 * Queues messages for processing by the message handler.
	 * @param gameUpdates
	 */
	
	public final void queueMessages( final ObjectList gameUpdates )
	{
		this.gameHandler.queueObjects( gameUpdates );
	}
	
	public final void init( final GameScreen game, final GameMessageHandler handler )
	{
		this.game = game;
		this.gameHandler = handler;
	}
	
	/**
	 * Clears the game list and returns to the lobby.
	 */
	public final void returnToLobby()
	{
		final LoginScreen screen = (LoginScreen)this.game.getController();
		
		final ItemListForm lobby = screen.getGameListScreen();
		
		// The list is emptied before the state change; lobbyRetrievalState makes the login
		// controller schedule a new login task.
		lobby.reset();
		
		final GameStates states = GameStates.getInstance();
		this.game.setState( states.lobbyRetrievalState );
	}
	
	/**
	 * Removes the objects of the player that quit.
	 * 
	 * @param slot
	 */
	public final void notifyPlayerQuit(  final int slot )
	{
		this.gameHandler.onPlayerQuit( slot );
	}
	
	public final void reconnect() throws IOException, InterruptedException
	{
		this.game.onFocusChanged( false );
	}
	
	public final void stopGame()
	{
		this.game.refreshPlayers();
	}
	
	public final boolean isIdle()
	{
		final GameState state = this.game.getState();
	  	 
    	// True once the high score is submitted, or whenever the state is neither the end-result
    	// state nor the high-score state.
    	return this.game.isHighScoreSubmitted() || ( state != BaseGame.endResultState && state != BaseGame.highScoreState );
	}
	
	public final boolean isConnected()
	{
		return this.game.isHighScoreSubmitted();
	}
	
	public final void endGame()
	{
        this.game.finish();
        
		final GameStates states = GameStates.getInstance();
		
        this.game.setState( states.waitingRoomState );
	}

	public final ObjectList takePendingMessages()
	{
		// Delegates to drainPending, which returns a shared empty list when nothing is pending.
		return this.gameHandler.drainPending();
	}
}
