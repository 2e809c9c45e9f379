/*
 * Frame animation over a sprite batch that also maps frames to styles: frame i matches entry i of
 * the shared style table. setStyle picks a frame by its style, and getStyle reads the style of the
 * current frame. paint positions the batch and then calls draw, a hook that subclasses override.
 */
package unnamed;

public class SpriteFrame extends FrameAnimation implements Styleable {

    /**
     * Underlying Sprite Sheet.
     */
    private GlyphBatch sprite;

    /**
     * All Possible Styles, One per Frame.
     */
    private final TextureSource[] frames;

    /**
     * Basic Constructor.
     */
    public SpriteFrame(GlyphBatch sprite) {

        this.sprite = sprite;

        // Every instance reads the same style table, so style-to-frame matching is the same for
        // all sprite frames.
        frames = StyleTable.getInstance().styles;
    }

    @Override
    public final int getFrame() {
        return sprite.getFrame();
    }

    @Override
    public final int getLength() {
        return sprite.getFrameCount();
    }

    @Override
    public final void update() {
        sprite.update();
    }

    @Override
    public final void setFrame(int i) {
        sprite.setFrame(i);
    }

    @Override
    public final void nextFrame() {
        sprite.nextFrame();
    }

    public final GlyphBatch getSprite() {
        return sprite;
    }

    @Override
    public final int getFrameCount() {
        return sprite.getFrameCount();
    }

    /**
     * The position is set before draw, so an override of draw that sets its own position replaces
     * this one.
     */
    @Override
    public void paint(Graphics g, int x, int y) {
        sprite.setPosition(x, y);
        draw(g);
    }

    protected void draw(Graphics graphics) {
        sprite.paint(graphics);
    }

    /**
     * Selects the frame that belongs to the given style.
     */
    @Override
    public final void setStyle(TextureSource frameStyle) {
        // Matches by reference and takes the first match. A style not in the table leaves the
        // frame unchanged.
        for (int i = 0; i < frames.length; i++) {
            if (frameStyle == frames[i]) {
                setFrame(i);
                break;
            }
        }
    }

    /**
     * Style of the current frame, or the default style when there is none.
     */
    @Override
    public final TextureSource getStyle() {
        // With 4 styles, frame 5 has no entry, so the default style is returned.
        return ( sprite.getFrame() < frames.length )
            ? frames[ sprite.getFrame() ]
            : ResourceRegistry.getInstance().defaultStyle;
    }
}
