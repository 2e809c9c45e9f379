package unnamed;

/**
 * A null task.
 */
public final class NullTask extends Task {
    /** The game. */
    private final BaseGame game;

    /**
     * Constructor passes in the game.
     *
     * @param game BaseGame
     */
    public NullTask(final BaseGame game) {
        // The game is kept but never used; run does nothing.
        this.game = game;
    }

    /**
     * run.
     */
    @Override
    public final void run() {
    }
} // end class
