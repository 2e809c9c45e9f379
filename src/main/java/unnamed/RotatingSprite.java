package unnamed;

/**
 * Maps an angle to a sprite frame. Each frame covers 360 / frameCount degrees.
 */
public class RotatingSprite extends RotatableSprite {

    /**
     * Angle Adjuster for Rotating Sprite.
     */
    private final AngleAdjuster rotationCache;

    /**
     * Basic Constructor.
     */
    public RotatingSprite(GlyphBatch sprite) {
        // Integer division: 8 frames give 45 degrees per frame. More than 360 frames gives a step
        // of 0, which fails in setAngle.
        super(sprite, Indexer.create(360 / sprite.getFrameCount()));

        // Initialize
        rotationCache = AngleAdjuster.getInstance();

        index.reset(sprite.getFrame());
    }

    @Override
    public final void setRotation(Degree degree) {
        setAngle(degree.getValue());
    }

    @Override
    public final void setAngle(short angle) {

        // Degrees Covered by One Frame.
        final int step = index.size();

        // With a step of 45, an adjusted angle of 100 gives frame 2. A step that does not divide
        // 360 leaves a last part past the last frame, which is frame 0's side again.
        setFrame(rotationCache.adjust(angle) / step % getFrameCount());
    }

    @Override
    public final void setFrame(int frameId) {
        sprite.setFrame(frameId);
        // Keeps the rotation index in step with the frame the sprite actually accepted.
        index.reset(getFrame());
    }

    @Override
    public final void setDirection(Direction dir) {
        setFrame(directions.toFrame(dir));
    }
}
