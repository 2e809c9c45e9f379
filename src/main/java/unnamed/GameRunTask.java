package unnamed;

/**
 * Runs one game update per frame.
 *
 */
public final class GameRunTask
    extends Task {
    /** Game Reference. */
    private final BaseGame game;

    /** The ImageHandler Timer. */
    private final Clock timer = Clock.getInstance();

    /**
     * Constructor takes a BaseGame.
     *
     * @param shots BaseGame
     */
    public GameRunTask(final BaseGame shots) {
        game = shots;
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
