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
     * @param bouncer BaseGame
     */
    public NullTask(final BaseGame bouncer) {
        // The game is kept but never used; run does nothing.
        game = bouncer;
    }

    /**
     * run.
     */
    @Override
    public final void run() {
    }
} // end class
