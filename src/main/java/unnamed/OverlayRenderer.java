package unnamed;

/**
 * Layer that passes overlay painting on to the game.
 *
 */
public final class OverlayRenderer
        extends Layer {
    /** client. */
    private BaseGame game;

    /**
     * OverlayRenderer.
     *
     * @param game the game
     */
    public OverlayRenderer(final BaseGame game) {
        this.game = game;
    }

    /**
     * Paints the draw part of the event.
     *
     * @param g Graphics
     */
    @Override
    public final void paint(final Graphics g) {
        // Overlay drawing is passed on to the game as is.
        game.drawOverlays(g);
    }
} // end class
