/*
 * Sprite factory with square frames whose side is the image height. create wraps a new batch in a
 * SpriteFrame when both offsets are zero, and in a PositionedRotatingSprite otherwise.
 */
package unnamed;

public final class ImageFrameSprite extends ImageSprite {

    /**
     * Sprite Offsets.
     */
    protected int offsetX, offsetY;

    public ImageFrameSprite(Image image) {
        // A 32-high image gives 32 by 32 frames, whatever its width.
        super(image, image.getHeight(), image.getHeight());
    }

    @Override
    public final FrameAnimation create() {

        // Basic Sprite
        final GlyphBatch defaultSprite = new GlyphBatch(getImage(), width, height);

        // Determine Sprite Type
        return ( (offsetX == 0) && (offsetY == 0) ) ? new SpriteFrame(
            defaultSprite
        ) : new PositionedRotatingSprite(
            defaultSprite,
            offsetX,
            offsetY
        );
    }
}
