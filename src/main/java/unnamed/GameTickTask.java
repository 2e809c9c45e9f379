package unnamed;

/**
 * Calls the game's static tick hook on each step.
 *
 */
public final class GameTickTask
    extends ThreadHook {
    /**
     * The application.
     */
    private BaseGame game;

    /**
     * Constructor for the Application.
     *
     * @param game the application
     */
    public GameTickTask(final BaseGame game) {
        this.game = game;
    }

    /**
     * Update that wraps on tick.
     *
     */
    @Override
    public final void step() {
        // Calls the static hook only; the stored game is not used.
        BaseGame.noOp();
    }
}
