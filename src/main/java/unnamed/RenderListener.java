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
     * @param bouncer the game
     */
    public RenderListener(final BaseGame bouncer) {
        game = bouncer;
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
