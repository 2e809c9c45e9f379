package unnamed;

/**
 * Runs one game update per frame.
 *
 */
public final class GameRunTask
    extends Task {
    /** Game Reference. */
    private final BaseGame game;

    /** The clock. */
    private final Clock timer = Clock.getInstance();

    /**
     * Constructor takes a BaseGame.
     *
     * @param game BaseGame
     */
    public GameRunTask(final BaseGame game) {
        this.game = game;
    }

    /**
     * Updates the Game.
     */
    @Override
    public final void run() {
        try {
            // Records the time before the tick, so the update sees the frame's timing.
            game.getFrameTimer().recordTime(timer.now());
            game.updateTick();
        } catch (Exception ex) {
            Log2.log(LogRecordFactory.create("Exception", this, "run", ex));
        }
    }
}
