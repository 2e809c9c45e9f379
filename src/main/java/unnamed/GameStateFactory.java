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
        // Only counts calls; the count is never read here.
        GameStateFactory.count++;
        return new GameState(name);
    }
}
