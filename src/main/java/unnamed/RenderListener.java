package unnamed;

/**
 * Layer that passes painting on to the game.
 *
 */
public final class RenderListener
        extends Layer {
    /** client. */
    private BaseGame game;

    /**
     * RenderListener.
     *
     * @param game the game
     */
    public RenderListener(final BaseGame game) {
        this.game = game;
    }

    /**
     * Paints the draw part of the event.
     *
     * @param g Graphics
     */
    @Override
    public final void paint(final Graphics g) {
        // Painting is passed on to the game unchanged; this layer holds no state of its own.
        game.unsupportedDraw(g);
    }
} // end class
