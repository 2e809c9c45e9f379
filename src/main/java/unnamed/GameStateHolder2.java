package unnamed;

/**
 * Interface for holding the current state of the application.
 */
public interface GameStateHolder2 {

    /**
     * Set state of the game
     */
    public void setState(GameState mode);

    /**
     * access current application mode
     */
    public GameState getState();

}
