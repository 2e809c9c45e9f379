/*
 * Wraps one still image as a single-frame animation holder.
 */
package unnamed;

public final class SingleFrameSprite extends AnimationHolder {

    /**
     * Basic Constructor.
     */
    public SingleFrameSprite(Image image) {
        super(new ImageFrame(image));
    }
}
