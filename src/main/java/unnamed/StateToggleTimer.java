package unnamed;

/**
 * Toggles the game between the end result and high score states.
 *
 */
public final class StateToggleTimer
    extends ThreadHook {
    /** The display delay. */
    private final int delayMs = 5000;

    /** The game. */
    private BaseGame game;

    /**
     * Constructor passes in the game.
     *
     * @param game BaseGame
     */
    public StateToggleTimer(final BaseGame game) {
        this.game = game;
        game.getFrameClock().setDuration(delayMs);
    }

    /**
     * step.
     */
    @Override
    public final void step() {
        // Flips only after the score is submitted and the frame clock is due, switching end result
        // and high score views back and forth.
        if (game.isHighScoreSubmitted() && game.getFrameClock().isExpired()) {
            if (game.getState() == BaseGame.endResultState) {
                game.setState(BaseGame.highScoreState);
                game.setPendingLayer(game.getHighScoreCanvas());
            } else if (game.getState() == BaseGame.highScoreState) {
                game.setState(BaseGame.endResultState);
                game.setPendingLayer(LayerFactory.empty());
            }
        }
    }
} // end class
