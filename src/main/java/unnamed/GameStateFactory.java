package unnamed;

/**
 * Game state singleton factory.
 */
public final class GameStateFactory {

    /**
     * number of instances created so far
     */
    private static int count = 0;

    /**
     * create instance of game state.
     *
     * @return  new instance of the game state class
     */
    public static synchronized GameState create(final String name) {
        // The NO_GAME value is overwritten at once, so the result is always a new instance.
        GameState state = GameState.NO_GAME;
        // Only counts calls; the count is never read here.
        GameStateFactory.count++;
        state = new GameState(name);
        return state;
    }
}
