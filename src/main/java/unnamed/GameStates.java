/*
 * Creates the game states once, each from a fixed name through GameStateFactory, and shares them
 * through one instance returned by getInstance.
 */
package unnamed;

public final class GameStates {

	/**
	 * Built when the class loads, so getInstance hands out the same states to every caller.
	 */
	private static final GameStates instance = new GameStates();
	
	public final GameState loginState;
	
	public final GameState lobbyRetrievalState;
	
	public final GameState lobbyState;
	
	public final GameState createGameFormState;
	
	public final GameState createGameState;

	public final GameState waitingRoomState;

	public final GameState joinGameState;
	public final GameState defaultState;
	public final GameState earlyState;
	public final GameState gameState;
	
	public static GameStates getInstance() {
		return instance;
	}
	
	/**
	 * GameScreen compares its state with these fields by ==, as onExit does with lobbyState, so
	 * callers must use the shared instance's fields for those checks to match.
	 */
	public GameStates() {
		loginState = GameStateFactory.create("LOGIN_GAME_STATE");
		
		lobbyRetrievalState = GameStateFactory.create("LOBBY_RETRIEVAL_GAME_STATE");
		
		lobbyState = GameStateFactory.create("LOBBY_GAME_STATE");
		
		createGameFormState = GameStateFactory.create("CREATE_GAME_FORM_STATE");
		
		createGameState = GameStateFactory.create("CREATE_GAME_STATE");

		waitingRoomState = GameStateFactory.create("WAITING_ROOM_GAME_STATE");
		
		joinGameState = GameStateFactory.create("JOIN_GAME_STATE");
		defaultState = GameStateFactory.create("DEFAULT_GAME_STATE");
		earlyState = GameStateFactory.create("EARLY_GAME_STATE");
		gameState = GameStateFactory.create("GAME_STATE");
	}

}
