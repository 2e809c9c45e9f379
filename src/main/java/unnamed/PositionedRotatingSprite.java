/*
 * Sprite frame that places its sprite relative to a stored offset before drawing.
 */
package unnamed;

public final class PositionedRotatingSprite extends SpriteFrame {

    /**
     * Initial Offset.
     */
    private int offsetX, offsetY;

    /**
     * Basic Constructor.
     */
    public PositionedRotatingSprite(GlyphBatch sprite, int offsetX, int offsetY) {
        super(sprite);

        // Set Offset
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Without a point, the offset alone becomes the sprite position.
     */
    @Override
    public final void draw(Graphics g) {

        // Set Offset
        getSprite().setPosition(this.offsetX, this.offsetY);

        super.draw(g);
    }

    @Override
    public final void paint(Graphics g, int x, int y) {

        // Set Offset
        getSprite().setPosition(this.offsetX + x, this.offsetY + y);

        // Calls the parent's draw directly. Calling draw(g) would reach the override above, which
        // resets the position to the bare offset and loses x and y.
        super.draw(g);
    }
}
