/*
 * Single-image animation. It reports frame 0 of 1 and ignores update, setFrame and nextFrame.
 * paint draws the image at the given point with the standard draw flags. SingleFrameSprite wraps
 * it so still images can be stored as animation factories.
 */
package unnamed;

public final class ImageFrame extends FrameAnimation {

    /**
     * Frame Transformations.
     */
    private int frameFlags = DrawFlags.standard;

    /**
     * Image that acts as an Animation Frame.
     */
    private final Image image;

    /**
     * Basic Constructor.
     */
    public ImageFrame(Image image) {
        this.image = image;
    }

    @Override
    public final int getFrame() {
        return 0;
    }

    @Override
    public final int getLength() {
        return 1;
    }

    @Override
    public final void update() {}

    @Override
    public final void setFrame(int i) {}

    @Override
    public final void nextFrame() {}

    @Override
    public final int getFrameCount() {
        return 1;
    }

    @Override
    public final void paint(Graphics g, int x, int y) {
        g.drawImage(image, x, y, frameFlags);
    }
}
