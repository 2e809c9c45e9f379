/*
 * Singleton holding the current GameState, which starts at NO_GAME, and letting callers read or
 * replace it; setting a state also makes a log call.
 */
package unnamed;

public final class GameStateManager {
    private final static GameStateManager instance = new GameStateManager();
    private GameState gameState = GameState.NO_GAME;

    private GameStateManager() {
    }

    public final static GameStateManager getInstance() {
        return instance;
    }

    public final void setGameState(GameState gameState) {
        new StringBuilder("Current GameState: ").append(gameState);
        Log2.log(null);
        this.gameState = gameState;
    }

    public final GameState getGameState() {
        return gameState;
    }
}
