/*
 * Rotating sprite drawn at a fixed offset from the requested point.
 */
package unnamed;

public final class OffsetRotatingSprite extends RotatingSprite {

    /**
     * Initial Offset.
     */
    private int offsetX, offsetY;

    /**
     * Basic Constructor.
     */
    public OffsetRotatingSprite(GlyphBatch sprite, int offsetX, int offsetY) {
        super(sprite);

        // Set Offset
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void paint(Graphics g, int x, int y) {
        // An offset of (4, -2) painted at (10, 10) places the sprite at (14, 8).
        sprite.setPosition(this.offsetX + x, this.offsetY + y);
        drawSprite(g);
    }
}
