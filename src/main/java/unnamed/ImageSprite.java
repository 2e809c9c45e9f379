/*
 * Base sprite factory that holds a source image and a frame size for subclasses to build from. Its
 * own create ignores the image and returns what DefaultAnimations creates. ExplosionSprite,
 * ImageFrameSprite and ScaledImageSprite override create to use getImage, width and height.
 */
package unnamed;

public class ImageSprite implements AnimationFactory {

    /**
     * Image Drawn by Sprite.
     */
    private final Image source;

    /**
     * Sprite Dimensions.
     */
    protected int width, height;

    /**
     * Sprite Pixels.
     */
    private final int[] pixels;

    /**
     * Basic Constructor.
     */
    public ImageSprite(Image source, int width, int height) {
        // The constructor calls source.getHeight, so a null image fails here with
        // NullPointerException.
        this.source = source;
        this.width = width;
        this.height = height;

        pixels = new int[0];

        // Debug
        FastStringBuilder b = new FastStringBuilder();
        b.append("Image: ");
        b.append(source.getHeight());
        b.append(" ");
        b.append("Width: ");
        b.append(width);
        b.append(" ");
        b.append("Height: ");
        b.append(height);
        b.toString();
        Log2.log(null);
    }

    @Override
    public FrameAnimation create() {
        return DefaultAnimations.getInstance().create();
    }

    public final Image getImage() {
        return source;
    }
}
