package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Image wrapper for bitmap-based assets.
 * Maintains both Bitmap and optional Canvas for software rendering.
 * Canvas and Graphics context are created when the bitmap is mutable.
 * 
 * Invariants:
 * - Bitmap is shared reference (never copied)
 * - Canvas is only non-null if bitmap.isMutable() is true
 * - Graphics context is only non-null if canvas is non-null
 */
public class Image
{
    /**
     * Creates a new Image from an existing bitmap.
     * 
     * @param bm The bitmap to wrap
     */
    public Image(Bitmap bm)
    {
        bitmap = bm;
        // Only mutable bitmaps can be drawn into, so immutable images get no canvas and no
        // graphics.
        if(bitmap.isMutable()) 
        {
            canvas = new Canvas();
            canvas.setBitmap(bm);
            graphics = new CanvasGraphics(canvas);
        }
        else 
        {
            graphics = null;
            canvas = null;
        }
    }

    /**
     * Copy constructor for Image.
     * Note: Bitmap references are shared (not deeply copied).
     * 
     * @param delegate Image to copy from
     */
    public Image(Image delegate)
    {
        // Shares the canvas and graphics too, so drawing on either image shows in both.
        bitmap = delegate.bitmap;
        canvas = delegate.canvas;
        graphics = delegate.graphics;
    }

    /**
     * Creates a new empty image of specified dimensions.
     * 
     * @param width pixel width (must be positive)
     * @param height pixel height (must be positive)
     * @return new Image
     * @throws IllegalArgumentException if dimensions invalid
     */
    public static Image create(int width, int height)
    {
        // Zero or negative sizes are rejected before the platform is asked to create the image.
        if (width <= 0 || height <= 0)
        {
            // Invalid argument: width or height <= 0
            throw new IllegalArgumentException();
        }

        return Platform.get().bounds().createImage(width, height);
    }

    /**
     * Decodes an image from a byte array.
     * 
     * @param data encoded image data
     * @param offset starting offset in data
     * @return decoded Image
     */
    public static Image decode(byte[] data, int offset)
    {
        return Platform.get().bounds().decodeImage(data, offset);
    }

    /**
     * Graphics context for this image.
     * Wraps the Canvas created from mutable bitmap.
     * Null if bitmap is immutable.
     */
    private final Graphics graphics;

    public final int getHeight()
    {
        return bitmap.getHeight();
    }

    public final int getWidth()
    {
        return bitmap.getWidth();
    }

    public final Graphics getGraphics()
    {
        return graphics;
    }

    public final boolean isMutable()
    {
        return bitmap.isMutable();
    }

    /** A graphic that draws this image with its corner at the place it is drawn. */
    public final BaseGraphic build()
    {
        return new BaseGraphic()
        {
            @Override
            public void render(Graphics g, int left, int top)
            {
                g.drawImage(Image.this, left, top, 0);
            }
        };
    }

    public final Bitmap getBitmap()
    {
        return bitmap;
    }

    public final Canvas getCanvas()
    {
        return canvas;
    }

    /**
     * Underlying bitmap of this image.
     */
    private final Bitmap bitmap;

    /**
     * Canvas for software rendering on this image.
     * Null if bitmap is immutable.
     */
    private final Canvas canvas;

}
