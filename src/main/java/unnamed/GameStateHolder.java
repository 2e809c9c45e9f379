/*
 * Singleton that creates one LobbySession with itself and hands that same instance to every
 * getState caller.
 */
package unnamed;

public final class GameStateHolder {
    final LobbySession state = new LobbySession();

    public static GameStateHolder getInstance() {
        return instance;
    }

    private static final GameStateHolder instance = new GameStateHolder();

    public final LobbySession getState() {
        return state;
    }
}
