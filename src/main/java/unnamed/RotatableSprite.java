/*
 * Indexed animation backed by a sprite batch. Frame reads, frame counts and painting all go to the
 * batch, while the indexer passed in is kept by the parent.
 */
package unnamed;

public class RotatableSprite extends IndexedAnimation {

    /**
     * Extensive Sprite Sheet.
     */
    protected GlyphBatch sprite;

    /**
     * Basic Constructor.
     */
    public RotatableSprite(GlyphBatch sprite, Indexer indexer) {
        super(indexer);

        // Initialize Sprite
        this.sprite = sprite;
    }

    /**
     * Changes only the batch frame and leaves the parent's index as it is. RotatingSprite resets
     * the index after each change.
     */
    @Override
    public void setFrame(int frameId) {
        sprite.setFrame(frameId);
    }

    protected final void drawSprite(Graphics g) {
        sprite.paint(g);
    }

    @Override
    public void paint(Graphics g, int x, int y) {
        sprite.setPosition(x, y);
        drawSprite(g);
    }

    @Override
    public final int getFrame() {
        return sprite.getFrame();
    }

    /**
     * Length and frame count both come from the batch.
     */
    @Override
    public final int getLength() {
        return sprite.getFrameCount();
    }

    @Override
    public final int getFrameCount() {
        return sprite.getFrameCount();
    }
}
