package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Singleton text and primitive renderer over an OpenGL ES 1.x context. Unlike GlFont, the
 * projection adds the display margins on every side, so drawing can reach past the content area.
 */
public final class GlScaledFont extends BaseFont {
    private static final GlScaledFont   instance    = new GlScaledFont();
    private static final DisplayInfo    displayInfo = DisplayInfo.getInstance();
    private float                       red;
    private float                       green;
    private float                       blue;
    private float                       alpha;
    private int                         color;
    private int                         viewHeight;
    private int                         viewWidth;
    private int                         contentHeight;
    private int                         contentWidth;
    private TexturedDrawable            texture;
    private GlyphBatch                  cachedGlyphData;
    private int[]                       charWidths;
    private Font                        font = Font.getDefault();
    private final float[]               outlineVertices = new float[8];
    private final FloatBuffer           outlineBuffer = ByteBuffer.allocateDirect(outlineVertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final float[]               fillVertices = new float[8];
    private final FloatBuffer           fillBuffer = ByteBuffer.allocateDirect(fillVertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final float[]               lineVertices = new float[4];
    private final FloatBuffer           lineBuffer = ByteBuffer.allocateDirect(lineVertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final int                   angleTableSize;
    private final short[]               angleTable;
    private final float[]               arcVertices;
    private final FloatBuffer           arcBuffer;
    private TextureSource[]                 fontStyles;
    private final int                   defaultColor;
    private final String                charset;
    private final TrigTable             trigTable;
    private final short[]               glyphIndices;
    private int                         defaultFlags;
    private final ScreenBounds          screenBounds;

    /**
     * Angle table, arc buffer, font styles and the glyph index scratch array are sized once here;
     * glyphIndices holds 1023 entries, so no single draw call may pass more characters than that.
     */
    private GlScaledFont() {
        angleTableSize = 30;
        angleTable = new short[30];
        arcVertices = new float[60];
        arcBuffer = FloatBuffer.wrap(arcVertices);
        fontStyles = new TextureSource[]{ResourceRegistry.getInstance().textStyle};
        defaultColor = ResourceRegistry.getInstance().textStyle.getColor();
        FontBitmaps.getInstance();
        // Glyph order of the font bitmaps
        charset = " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz.?!$%`\u00ac\"\u00a3^&*()_+-=[]{};'#:@~,/<>\\|\u00ae\u00a9";
        trigTable = TrigTable.getInstance();
        glyphIndices = new short[1023];
        defaultFlags = 20;
        screenBounds = BoundsFactory.getBounds();
    }

    /**
     * Get Singleton instance of this class.
     *
     * @return singleton instance
     */
    public static BaseFont getInstance() {
        return instance;
    }

    /**
     * At what height (in pixels) should screen geometry be drawn?
     *
     * @return the pixel height to render
     */
    @Override
    public final int getHeight() {
        return contentHeight;
    }

    /**
     * Draw character with specified settings.
     *
     * @param c
     * @param x     central point
     * @param y     central point
     * @param flags positioning attributes
     */
    @Override
    public final void drawChar(char c, int x, int y, int flags) {
        // A character missing from charset is drawn as the blank, as in drawString.
        glyphIndices[0] = (short) charset.indexOf(c);
        if (glyphIndices[0] == -1) {
            glyphIndices[0] = 0;
        }
        cachedGlyphData.setFrame(glyphIndices[0]);
        // Centres the glyph on x by subtracting half its advance width.
        cachedGlyphData.setPosition(x - (charWidths[glyphIndices[0]] >> 1), y);
        cachedGlyphData.paint(this);
    }

    /**
     * Set foreground colour.
     *
     * @param color has format (AARRGGBB)
     */
    @Override
    public final void setColor(int color) {
        this.color = color;
        // Unpack ARGB
        red = (this.color >> 16 & 0xff) / 255.0F;
        green = (this.color >> 8 & 0xff) / 255.0F;
        blue = (this.color & 0xff) / 255.0F;
        alpha = (this.color >> 24 & 0xff) / 255.0F;
        // Applies the colour immediately, so gl must already be bound through bindGl before the
        // first call.
        gl.glColor4f(red, green, blue, alpha);
    }

    /**
     * Move origin to specified point.
     * <p/>
     * This causes everything to be translated.
     *
     * @param x
     * @param y
     */
    @Override
    public final void translate(int x, int y) {
        super.translate(x, y);
        // Y is negated because callers use a top-down y axis while the GL projection has y growing
        // upward.
        gl.glTranslatef(x, -y, 0.0F);
    }

    /**
     * Draw a straight line segment.
     *
     * @param x1 start of line
     * @param y1 start of line
     * @param x2 end of line
     * @param y2 end of line
     */
    @Override
    public final void drawLine(int x1, int y1, int x2, int y2) {
        lineVertices[0] = x1;
        // Flips y from top-down screen space into GL space. Example: with contentHeight 480, y1 =
        // 0 maps to 480.
        lineVertices[1] = contentHeight - y1;
        lineVertices[2] = x2;
        lineVertices[3] = contentHeight - y2;
        // Vertex array state is enabled only for this draw and turned off after it, so other draws
        // do not inherit it.
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        lineBuffer.put(lineVertices).position(0);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, lineBuffer);
        gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, 2);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    /**
     * Set which resources to load text (character bitmaps) from.
     *
     * @param font selection of resources
     */
    @Override
    public final void setFont(Font font) {
        this.font = font;
    }

    /**
     * Draw image with specified settings.
     *
     * @param drawable image to draw
     * @param x        output location, will depend on [flags]
     * @param y        output location, will depend on [flags]
     * @param flags    alignment flags
     */
    @Override
    public final void drawImage(Image drawable, int x, int y, int flags) {
        // Adjust position based on flags
        if (flags != defaultFlags) {
            if ((flags & 8) != 0) {
                x -= drawable.getWidth();
            } else if ((flags & 1) != 0) {
                x -= drawable.getWidth() >> 1;
            }
            if ((flags & 0x20) != 0) {
                y -= drawable.getHeight();
            } else if ((flags & 2) != 0) {
                y -= drawable.getHeight() >> 1;
            }
        }
        // Images are drawn with white so the current text colour does not tint them; the colour
        // saved by setColor is put back afterwards.
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        ((TexturedDrawable) drawable).drawAt(gl, x, y);
        gl.glColor4f(red, green, blue, alpha);
    }

    /**
     * Draw a sub-region of an image with specified transformation and settings.
     *
     * @param drawable  image to draw
     * @param x         clip region Left
     * @param y         clip region Top
     * @param width     clip region Width
     * @param height    clip region Height
     * @param transform compound transform constant
     * @param destX     output location
     * @param destY     output location
     * @param anchor    alignment flags
     */
    @Override
    public final void drawBitmapTransformed(Image drawable, int x, int y, int width, int height, int transform, int destX, int destY, int anchor) {
        // These steps change the current modelview matrix and are never undone here, so the caller
        // must save and restore the matrix around this call. Any value outside 0..7 throws.
        switch (transform) {
            case 0:
                break;

            case 1:
                gl.glTranslatef(width, 0, 0);
                gl.glScalef(-1, 1, 1);
                gl.glTranslatef(width, height, 0);
                gl.glRotatef(180, 0, 0, 1);
                break;

            case 2:
                gl.glTranslatef(width, 0, 0);
                gl.glScalef(-1, 1, 1);
                break;

            case 3:
                gl.glTranslatef(width, height, 0);
                gl.glRotatef(180, 0, 0, 1);
                break;

            case 4:
                gl.glRotatef(270, 0, 0, 1);
                gl.glScalef(-1, 1, 1);
                break;
            case 5:
                gl.glTranslatef(height, 0.0F, 0.0F);
                gl.glRotatef(90, 0, 0, 1); // 90 degrees
                break;

            case 6:
                gl.glTranslatef(0, width, 0);
                gl.glRotatef(270, 0, 0, 1); // 270 degrees
                break;

            case 7:
                gl.glTranslatef(height, 0.0F, 0.0F);
                gl.glRotatef(90, 0, 0, 1); // 90 degrees
                gl.glTranslatef(width, 0.0F, 0.0F);
                gl.glScalef(-1, 1, 1);
                break;

            default:
                throw new IllegalArgumentException("Bad transform");
        }

        // The glyph texture keeps the current colour so text can be tinted; any other image is
        // drawn in white and the colour is then restored.
        if (drawable != texture) {
            gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            ((TexturedDrawable) drawable).drawRegion(gl, contentHeight, x, y, width, height, destX, destY);
            gl.glColor4f(red, green, blue, alpha);
        } else {
            ((TexturedDrawable) drawable).drawRegion(gl, contentHeight, x, y, width, height, destX, destY);
        }
    }

    /**
     * Draw text with specified attributes.
     *
     * @param string
     * @param x
     * @param y
     * @param flags attributes
     */
    @Override
    public final void drawString(String string, int x, int y, int flags) {
        // Look up glyph indices, unknown characters become blanks
        for (int i = string.length() - 1; i >= 0; i--) {
            glyphIndices[i] = (short) charset.indexOf(string.charAt(i));
            if (glyphIndices[i] == -1) {
                glyphIndices[i] = 0;
            }
        }
        // Draw each glyph
        int halfFrame = cachedGlyphData.getFrameWidth() >> 1;
        int length = string.length();
        int advance = 0;
        for (int i = 0; i < length; i++) {
            short glyph = glyphIndices[i];
            int size = charWidths[glyph];
            // Example: advance 0, size 10, frame 18 gives position 5 - 9 = -4, and the next advance
            // is 0 + 10 + 3 = 13.
            int position = advance + ((size >> 1) - halfFrame);
            if (glyph != 0) {
                cachedGlyphData.setFrame(glyph);
                cachedGlyphData.setPosition(x + position, y);
                cachedGlyphData.paint(this);
            }
            advance += size + 3; // 3 pixels between glyphs
        }
    }

    /**
     * Draw substring with specified attributes.
     *
     * @param string
     * @param offset
     * @param length number of CHARS to draw
     * @param x
     * @param y
     * @param flags  attributes
     */
    @Override
    public final void drawSubstring(String string, int offset, int length, int x, int y, int flags) {
        // Indices are stored relative to offset, so glyphIndices[0] holds string[offset]. Requires
        // offset + length <= string.length() and length <= 1023.
        for (int i = offset + length - 1; i >= offset; i--) {
            glyphIndices[i - offset] = (short) charset.indexOf(string.charAt(i));
            if (glyphIndices[i - offset] == -1) {
                glyphIndices[i - offset] = 0;
            }
        }
        // Draw as batch
        int halfFrame = cachedGlyphData.getFrameWidth() >> 1;
        int advance = 0;
        for (int i = 0; i < length; i++) {
            short glyph = glyphIndices[i];
            int size = charWidths[glyph];
            int position = advance + ((size >> 1) - halfFrame);
            if (glyph != 0) {
                cachedGlyphData.setFrame(glyph);
                cachedGlyphData.setPosition(x + position, y);
                cachedGlyphData.paint(this);
            }
            advance += size + 3; // 3 pixels between glyphs
        }
    }

    /**
     * Take an OpenGL ES context and prepare to render to it.
     *
     * @param gl context interface
     */
    @Override
    public final void initGl(GL gl) {
        // The context is bound first because setupProjection reads the view and content sizes that
        // bindGl sets.
        bindGl(gl);
        setupProjection();
    }

    /**
     * Draws the length chars from offset.
     *
     * @param chars
     * @param offset
     * @param length
     * @param x
     * @param y
     * @param flags  attributes
     */
    @Override
    public final void drawChars(char[] chars, int offset, int length, int x, int y, int flags) {
        // Indices are stored relative to offset. Requires length <= 1023, the size of
        // glyphIndices.
        for (int i = offset + length - 1; i >= offset; i--) {
            glyphIndices[i - offset] = (short) charset.indexOf(chars[i]);
            if (glyphIndices[i - offset] == -1) {
                glyphIndices[i - offset] = 0;
            }
        }
        // Draw as batch
        int halfFrame = cachedGlyphData.getFrameWidth() >> 1;
        int count = length;
        int advance = 0;
        for (int i = 0; i < count; i++) {
            short glyph = glyphIndices[i];
            int size = charWidths[glyph];
            int position = advance + ((size >> 1) - halfFrame);
            if (glyph != 0) {
                cachedGlyphData.setFrame(glyph);
                cachedGlyphData.setPosition(x + position, y);
                cachedGlyphData.paint(this);
            }
            advance += size + 3; // 3 pixels between glyphs
        }
    }

    /**
     * Get how wide the rendering area is.
     *
     * @return width in pixels
     */
    @Override
    public final int getWidth() {
        return contentWidth;
    }

    /**
     * Outline corners in y-up GL space, in loop order: bottom-left, bottom-right, top-right,
     * top-left.
     */
    @Override
    public final void drawRect(int x, int y, int width, int height) {
        outlineVertices[0] = x;
        // Index 5 is the top edge in GL space; it is computed first because the other y values are
        // derived from it.
        outlineVertices[5] = contentHeight - y;
        outlineVertices[1] = outlineVertices[5] - height;
        outlineVertices[2] = x + width;
        outlineVertices[3] = outlineVertices[1];
        outlineVertices[4] = outlineVertices[2];
        outlineVertices[6] = x;
        outlineVertices[7] = outlineVertices[5];
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        outlineBuffer.put(outlineVertices).position(0);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, outlineBuffer);
        gl.glDrawArrays(GL10.GL_LINE_LOOP, 0, 4);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    /**
     * Prepare a OpenGL ES context for rendering.
     *
     * @param gl
     */
    @Override
    public final void bindGl(GL gl) {
        // Writes to the singleton even when called on an instance. The margins come from the
        // display, with viewWidth and viewHeight taken as the horizontal and vertical margin.
        instance.gl = (GL10) gl;
        instance.viewWidth = displayInfo.getHorizontalMargin();
        instance.viewHeight = displayInfo.getVerticalMargin();
        instance.contentWidth = displayInfo.getWidth();
        instance.contentHeight = displayInfo.getHeight();
        // Resets the colour on every bind so a new context starts with the text style colour.
        setColor(defaultColor);
    }

    /**
     * Get difference between screen width and rendering width.
     *
     * @return difference in pixels
     */
    @Override
    public final int getRemainingWidth() {
        // Can be negative if the content area is wider than the screen bounds.
        return screenBounds.getWidth() - getWidth();
    }

    /**
     * Vertices are ordered for a triangle strip: bottom-left, bottom-right, top-left, top-right. A
     * loop order would leave a missing triangle.
     */
    @Override
    public final void fillRect(int x, int y, int width, int height) {
        fillVertices[0] = x;
        fillVertices[5] = contentHeight - y;
        fillVertices[1] = fillVertices[5] - height;
        fillVertices[2] = x + width;
        fillVertices[3] = fillVertices[1];
        fillVertices[4] = x;
        fillVertices[6] = fillVertices[2];
        fillVertices[7] = fillVertices[5];
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        fillBuffer.put(fillVertices).position(0);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, fillBuffer);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    /**
     * Get difference between screen height and rendering height.
     *
     * @return difference in pixels
     */
    @Override
    public final int getRemainingHeight() {
        return screenBounds.getHeight() - getHeight();
    }

    @Override
    public final int getColor() {
        return color;
    }

    @Override
    public final Font getFont() {
        return font;
    }

    /**
     * Initialise lookup table for rotation.
     */
    @Override
    public final void initAngleTable() {
        // Only the final loop affects state here; the calls before it return nothing used.
        AppContext.getInstance();
        AppContext.getInstance();
        Log2.log(null);
        // Angles in degrees, evenly spread over a full turn
        for (int i = 0; i < 30; i++) {
            // Table of 30 angles in 12-degree steps: 0, 12, ..., 348.
            angleTable[i] = (short) (i * 360 / 30);
        }
    }

    @Override
    public final void loadGlyphs() {
        // Glyph size and spacing grow in steps of 2 with content height, from +0 below 320 up to
        // +12 at 4000 and above. Example: height 800 gives glyph size font.getSize() + 6 and
        // padding 6.
        font.getSize();
        // Larger screens get bigger glyphs and wider spacing
        int glyphSize;
        int padding;
        if (contentHeight < 320) {
            glyphSize = font.getSize();
            padding = 0;
        } else if (contentHeight < 480) {
            glyphSize = font.getSize() + 2;
            padding = 2;
        } else if (contentHeight < 720) {
            glyphSize = font.getSize() + 4;
            padding = 4;
        } else if (contentHeight < 1024) {
            glyphSize = font.getSize() + 6;
            padding = 6;
        } else if (contentHeight < 1920) {
            glyphSize = font.getSize() + 8;
            padding = 8;
        } else if (contentHeight < 4000) {
            glyphSize = font.getSize() + 10;
            padding = 10;
        } else {
            glyphSize = font.getSize() + 12;
            padding = 12;
        }
        int halfPadding = padding >> 1;
        // One extra pixel per cell leaves room between glyph frames in the bitmap.
        int contentSize = glyphSize + 1;
        TexturedDrawable textures[] = new TexturedDrawable[fontStyles.length];
        GlyphBatch batches[] = new GlyphBatch[fontStyles.length];
        final FontBitmaps fontBuilder = FontBitmaps.getInstance();
        final ImageFactory textureFactory = ImageFactoryManager.getInstance().getImageFactory();
        for (int setIndex = 0; setIndex < fontStyles.length; setIndex++) {
            Bitmap firstBitmap = fontBuilder.createBitmap(glyphSize, contentSize, 16, fontStyles[setIndex]);
            // Calc widths
            charWidths = fontBuilder.getCharWidths(glyphSize);
            for (int i = 0; i < charWidths.length; i++) {
                // Adds half the padding to each width. Example: width 8 with padding 6 becomes 11.
                charWidths[i] = charWidths[i] + halfPadding;
            }
            textures[setIndex] = (TexturedDrawable) textureFactory.wrap(new Image(firstBitmap));
            // The glyph sheet is laid out as 16 by 8 square cells of contentSize.
            batches[setIndex] = new GlyphBatch(textures[setIndex], contentSize, contentSize, 16, 8);
        }
        cachedGlyphData = batches[0];
        texture = textures[0];
        // Create GL texture
        texture.load((GL) gl);
    }

    @Override
    public final void setupProjection() {
        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Ortho spans the content area plus the margin on every side, so coordinate (0, 0) is the
        // content corner, not the screen corner.
        gl.glOrthof(-viewWidth, contentWidth + viewWidth, -viewHeight, contentHeight + viewHeight, 0.0F, 1.0F);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glDisable(GL10.GL_DITHER);
        gl.glDisable(GL10.GL_LIGHTING);
        // These raw enum values are passed as they stand.
        gl.glDisable(2850);
        gl.glDisable(2834);
        gl.glDisable(GL10.GL_SMOOTH);
        gl.glShadeModel(GL10.GL_FLAT);
        // Enable blending
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Reset matrix
        gl.glLoadIdentity();
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
    }

    /**
     * Allow z-buffering.
     */
    @Override
    public final void enableDepth() {
        gl.glEnable(GL10.GL_DEPTH_TEST);
    }
}
