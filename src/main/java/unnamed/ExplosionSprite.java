/*
 * Explosion sheet factory. create and createCopy each build a new sprite batch of the stored frame
 * size and wrap it in a SpriteFrame, so every result has its own batch.
 */
package unnamed;

public final class ExplosionSprite extends ImageSprite implements CopyableAnimationFactory {

    /**
     * Basic Constructor.
     */
    public ExplosionSprite(Image image, int width, int height) {
        super(image, width, height);
    }

    @Override
    public final FrameAnimation create() {
        final GlyphBatch defaultSprite = new GlyphBatch(getImage(), width, height);
        return new SpriteFrame(defaultSprite);
    }

    @Override
    public final FrameAnimation createCopy() {
        return create();
    }
}
