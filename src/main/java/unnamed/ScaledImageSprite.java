/*
 * Sprite factory whose square frame side is a quarter of the image height. create builds a
 * rotating sprite, offset when either offset is nonzero. createCopy builds a new one the same way.
 */
package unnamed;

public final class ScaledImageSprite extends ImageSprite implements CopyableAnimationFactory {

    /**
     * Sprite Offsets.
     */
    protected int offsetX, offsetY;

    /**
     * Basic Constructor.
     */
    public ScaledImageSprite(Image image) {
        // Shifting right by 2 divides by 4 and truncates: a 64-high image gives 16 by 16 frames,
        // and a 30-high one gives 7 by 7.
        super(image, image.getHeight() >> 2, image.getHeight() >> 2);
    }

    @Override
    public final FrameAnimation create() {

        // Basic Sprite
        final GlyphBatch defaultSprite = new GlyphBatch(getImage(), width, height);

        // Determine Sprite Type
        return ( (offsetX == 0) && (offsetY == 0) ) ? new RotatingSprite(
            defaultSprite
        ) : new OffsetRotatingSprite(
            defaultSprite,
            offsetX,
            offsetY
        );
    }

    @Override
    public final FrameAnimation createCopy() {
        return create();
    }
}
