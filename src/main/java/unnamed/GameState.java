package unnamed;

/**
 * data structure that represents a specific state of the
 * application.
 * Restrict the values to NO_GAME and PLAYING_GAME to insure
 * order.
 *
 */
public final class GameState {

    /**
     * state when no game is played
     */
    public static GameState NO_GAME = GameStateFactory.create("NO_GAME_STATE");

    /**
     * state when game is played
     */
    public static GameState PLAYING_GAME = GameStateFactory.create("PLAYING_GAME_STATE");

    /**
     * state name
     */
    private String name;

    /** number of states made so far, which gives each its id */
    private static int count;

    private final int id = count++;

    /**
     * creates a state with the given name
     */
    public GameState(String value) {
        // The name is only used by toString; states are compared by identity.
        this.name = value;
    }

    /**
     * get string representation of state
     * @return string that represents state
     */
    @Override
    public final String toString() {
        return this.name;
    }

    public final int getId() {
        return this.id;
    }
}
