package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Singleton renderer that draws both atlas text and GL primitives, and keeps a copy of the display
 * size taken when the GL context is bound.
 */
public final class GlFontRenderer extends BaseFont {

	/**
	 * Singleton instance.
	 */
	private static final GlFontRenderer INSTANCE = new GlFontRenderer();

	/**
	 * Display information.
	 */
	private static final DisplayInfo display = DisplayInfo.getInstance();

	/**
	 * All available glyphs, in the order of the font's texture atlas.
	 */
	private static final String charset;

	static {
		FontBitmaps.getInstance();
		// The order must match the atlas cells and the charWidths indices; index 0, the space, is
		// the fallback glyph.
		charset = " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz.?!$%`\u00ac\"\u00a3^&*()_+-=[]{};'#:@~,/<>\\|\u00ae\u00a9";
	}

	/***************************************************************************
	 * INSTANCE VARIABLES
	 **************************************************************************/
	private float red;
	private float green;
	private float blue;
	private float alpha;

	/**
	 * Color of currently active fill/stroke.
	 */
	private int color;

	/**
	 * Height of the display.
	 */
	private int height;

	/**
	 * Width of the display.
	 */
	private int width;

	/**
	 * The current bitmap font being used by the renderer.
	 */
	private TexturedDrawable font;

	/**
	 * Batch used for rendering glyphs.
	 */
	private GlyphBatch glyphBatch;

	/**
	 * Cached character metrics.
	 */
	private int[] charWidths;

	/**
	 * Currently active font.
	 */
	private Font fontStyle = Font.getDefault();

	private final float[] vertices = new float[8];
	private final FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

	private final float[] texCoords = new float[8];
	private final FloatBuffer texBuffer = ByteBuffer.allocateDirect(texCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

	private final float[] quadCoords = new float[4];
	private final FloatBuffer quadBuffer = ByteBuffer.allocateDirect(quadCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

	private final int glyphCount;
	private final short[] angles;
	private final float[] circleCoords;
	private final FloatBuffer circleBuffer;

	/***************************************************************************
	 * BITMAP FONTS
	 **************************************************************************/
	private TextureSource[] pages;

	private final AppServices services;

	/**
	 * Anchor value for which no alignment offset is applied.
	 */
	private int defaultAlign;

	/**
	 * Buffer/array for indices of characters in the font's texture atlas.
	 */
	private final short[] charIndices;

	private final ScreenBounds bounds;

	private GlFontRenderer() {
		glyphCount = 30;
		angles = new short[glyphCount];
		// One x, y pair for each of the 30 angle entries.
		circleCoords = new float[(glyphCount << 1)];
		circleBuffer = FloatBuffer.wrap(circleCoords);
		pages = new TextureSource[] { ResourceRegistry.getInstance().defaultStyle };
		services = AppServices.getInstance();
		// With the anchor equal to 20, drawImage applies no alignment offset.
		defaultAlign = 20;
		// Caps the length of drawn strings at 1023 characters.
		charIndices = new short[1023];
		bounds = BoundsFactory.getBounds();
	}

	public static BaseFont getInstance() {
		return INSTANCE;
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public int getHeight() {
		return height;
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawChar(char ch, int x, int y, int anchor) {
		// Find the character's index within the font's 'charset'.
		charIndices[0] = (short) charset.indexOf(ch);

		// If the character isn't in the 'charset', use the space instead.
		if (charIndices[0] == -1)
			charIndices[0] = 0;

		// Specify the character/glyph we want to use.
		glyphBatch.setFrame(charIndices[0]);

		// Specify the position on-screen where we want to it to be rendered.
		glyphBatch.setPosition(x - (charWidths[charIndices[0]] >> 1), y);

		// Set the active texture and draw it.
		glyphBatch.paint(this);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void setColor(int rgb) {
		color = rgb;

		// Packed ARGB; alpha comes from the top byte, so 0xRRGGBB with no alpha byte renders
		// invisible.
		red = ((color >> 16) & 0xFF) / 255f;
		green = ((color >> 8) & 0xFF) / 255f;
		blue = ((color >> 0) & 0xFF) / 255f;
		alpha = ((color >> 24) & 0xFF) / 255f;

		gl.glColor4f(red, green, blue, alpha);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void translate(int dx, int dy) {
		super.translate(dx, dy);
		// y is negated because GL's y axis points up while caller coordinates point down.
		gl.glTranslatef(dx, -dy, 0);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawLine(int x1, int y1, int x2, int y2) {
		quadCoords[0] = x1;
		// Flip to GL's bottom-left origin.
		quadCoords[1] = height - y1;
		quadCoords[2] = x2;
		quadCoords[3] = height - y2;

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		{
			quadBuffer.put(quadCoords).position(0);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, quadBuffer);
			// Two vertices taken from the four floats give a single segment.
			gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, 2);
		}
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void setFont(Font font) {
		this.fontStyle = font;
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawImage(Image image, int x, int y, int anchor) {
		if (anchor != defaultAlign) {
			// Horizontal: right (8) or centred (1).
			if ((anchor & 8) != 0) {
				x -= image.getWidth();
			} else if ((anchor & 1) != 0) {
				x -= (image.getWidth() >> 1);
			}

			// Vertical: bottom (0x20) or centred (2).
			if ((anchor & 0x20) != 0) {
				y -= image.getHeight();
			} else if ((anchor & 2) != 0) {
				y -= (image.getHeight() >> 1);
			}
		}

		// White so the bitmap's own colours show; the text colour is restored afterwards.
		gl.glColor4f(1, 1, 1, 1);
		{
			((TexturedDrawable) image).drawAt(gl, x, y);
		}
		gl.glColor4f(red, green, blue, alpha);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawBitmapTransformed(Image image, int srcX, int srcY,
			int srcWidth, int srcHeight, int transform, int destX, int destY,
			int anchor) {
		// These calls change the current matrix and nothing here undoes them, so callers must save
		// and restore the matrix around this method.
		switch (transform) {
		case 0: // none
			break;
		case 1: // mirror, rotated 180
			gl.glTranslatef(srcWidth, 0, 0);
			gl.glScalef(-1, 1, 1);
			gl.glTranslatef(srcWidth, srcHeight, 0);
			gl.glRotatef(180, 0, 0, 1);
			break;
		case 2: // mirror
			gl.glTranslatef(srcWidth, 0, 0);
			gl.glScalef(-1, 1, 1);
			break;
		case 3: // rotated 180
			gl.glTranslatef(srcWidth, srcHeight, 0);
			gl.glRotatef(180, 0, 0, 1);
			break;
		case 4: // mirror, rotated 270
			gl.glRotatef(270, 0, 0, 1);
			gl.glScalef(-1, 1, 1);
			break;
		case 5: // rotated 90
			gl.glTranslatef(srcHeight, 0, 0);
			gl.glRotatef(90, 0, 0, 1);
			break;
		case 6: // rotated 270
			gl.glTranslatef(0, srcWidth, 0);
			gl.glRotatef(270, 0, 0, 1);
			break;
		case 7: // mirror, rotated 90
			gl.glTranslatef(srcHeight, 0, 0);
			gl.glRotatef(90, 0, 0, 1);
			gl.glTranslatef(srcWidth, 0, 0);
			gl.glScalef(-1, 1, 1);
			break;
		default:
			// Transforms outside 0..7 are rejected before anything is drawn, but not before any
			// matrix change.
			throw new IllegalArgumentException("Bad transform");
		}
		// The font atlas is drawn with the current colour as a tint; every other image is drawn
		// white.
		if (!(image == font)) {
			gl.glColor4f(1, 1, 1, 1);
			{
				((TexturedDrawable) image).drawRegion(gl, height, srcX,
						srcY, srcWidth, srcHeight, destX, destY);
			}
			gl.glColor4f(red, green, blue, alpha);
		} else {
			((TexturedDrawable) image).drawRegion(gl, height, srcX, srcY,
					srcWidth, srcHeight, destX, destY);
		}
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawString(String s, int x, int y, int anchor) {
		// Find the index of each character in the string within
		// the font's 'charset'.
		for (int i = s.length() - 1; i >= 0; i--) {
			charIndices[i] = (short) charset.indexOf(s.charAt(i));

			// If the current character isn't in the
			// 'charset', use the space instead.
			if (charIndices[i] == -1)
				charIndices[i] = 0;
		}

		// Running pen position used to place each character.
		int textSize = 0;
		int textLength = s.length();

		// Half a cell, used to centre each glyph on its pen position.
		int windowScale = glyphBatch.getFrameWidth() >> 1;

		for (int i = 0; i < textLength; i++) {
			final short currentChar = charIndices[i];

			final int currentWidth = charWidths[currentChar];
			final int charSpacing = 3;

			// Example: width 10, cell 16 draws the cell 5 - 8 = -3 from the pen, and the pen
			// moves 13.
			final int centre = (currentWidth >> 1) - windowScale;

			// Index 0 (a space or an unmapped character) is not drawn but still advances the pen.
			if (currentChar != 0) {
				// Specify the character/glyph we want to use.
				glyphBatch.setFrame(currentChar);

				// Specify the position on-screen where we want to it to be 
				// rendered.
				glyphBatch.setPosition(x + textSize + centre, y);

				// Set the active texture and draw it.
				glyphBatch.paint(this);
			}

			textSize += currentWidth + charSpacing;
		}
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawSubstring(String s, int offset, int len, int x, int y,
			int anchor) {
		// Find the index of each character in the substring within
		// the font's 'charset'.
		for (int i = offset + len - 1; i >= offset; i--) {
			// Stored at position i - offset so the drawing loop can run from 0 to len.
			charIndices[i - offset] = (short) charset.indexOf(s.charAt(i));

			// If the current character isn't in the
			// 'charset', use the space instead.
			if (charIndices[i - offset] == -1)
				charIndices[i - offset] = 0;
		}

		// Running pen position used to place each character.
		int textSize = 0;

		int windowScale = glyphBatch.getFrameWidth() >> 1;

		for (int i = 0; i < len; i++) {
			final short currentChar = charIndices[i];

			final int currentWidth = charWidths[currentChar];
			final int charSpacing = 3;

			final int centre = (currentWidth >> 1) - windowScale;

			if (currentChar != 0) {
				// Specify the character/glyph we want to use.
				glyphBatch.setFrame(currentChar);

				// Specify the position on-screen where we want to it to be 
				// rendered.
				glyphBatch.setPosition(x + textSize + centre, y);

				// Set the active texture and draw it.
				glyphBatch.paint(this);
			}

			textSize += currentWidth + charSpacing;
		}
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void initGl(GL gl) {
		bindGl(gl);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawChars(char[] chars, int offset, int len, int x, int y,
			int anchor) {
		// Find the index of each character in the array within
		// the font's 'charset'.
		for (int i = offset + len - 1; i >= offset; i--) {
			// Indices are stored from 0, as in drawSubstring.
			charIndices[i - offset] = (short) charset.indexOf(chars[i]);

			// If the current character isn't in the
			// 'charset', use the space instead.
			if (charIndices[i - offset] == -1)
				charIndices[i - offset] = 0;
		}

		// Running pen position used to place each character.
		int textSize = 0;
		int textLength = len;

		int windowScale = glyphBatch.getFrameWidth() >> 1;

		for (int i = 0; i < textLength; i++) {
			final short currentChar = charIndices[i];

			final int currentWidth = charWidths[currentChar];
			final int charSpacing = 3;

			final int centre = (currentWidth >> 1) - windowScale;

			if (currentChar != 0) {
				// Specify the character/glyph we want to use.
				glyphBatch.setFrame(currentChar);

				// Specify the position on-screen where we want to it to be 
				// rendered.
				glyphBatch.setPosition(x + textSize + centre, y);

				// Set the active texture and draw it.
				glyphBatch.paint(this);
			}

			textSize += currentWidth + charSpacing;
		}
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public int getWidth() {
		return width;
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawRect(int x, int y, int width, int height) {
		vertices[0] = (float) x;
		// Bottom-left corner in GL space: the top flipped, then lowered by the height.
		vertices[1] = (float) ((this.height - y) - height);

		vertices[2] = (float) (x + width);
		vertices[3] = (float) ((this.height - y) - height);

		vertices[4] = (float) (x + width);
		vertices[5] = (float) (this.height - y);

		vertices[6] = (float) x;
		vertices[7] = (float) (this.height - y);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		{
			vertexBuffer.put(vertices).position(0);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
			// Four x, y vertices; the line loop closes the outline back to the first corner.
			gl.glDrawArrays(GL10.GL_LINE_LOOP, 0, 8 >> 1);
		}
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void bindGl(GL gl) {
		// Set up the OpenGL context.
		INSTANCE.gl = (GL10) gl;

		// Set up the display dimensions.
		INSTANCE.width = display.getWidth();
		INSTANCE.height = display.getHeight();
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public int getRemainingWidth() {
		return bounds.getWidth() - getWidth();
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void fillRect(int x, int y, int width, int height) {
		texCoords[0] = (float) x;
		// Corners are ordered for a triangle strip: bottom-left, bottom-right, top-left,
		// top-right.
		texCoords[1] = (float) ((this.height - y) - height);

		texCoords[2] = (float) (x + width);
		texCoords[3] = (float) ((this.height - y) - height);

		texCoords[4] = (float) (x);
		texCoords[5] = (float) (this.height - y);

		texCoords[6] = (float) (x + width);
		texCoords[7] = (float) (this.height - y);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		{
			texBuffer.put(texCoords).position(0);
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, texBuffer);
			// Four vertices form two triangles covering the rectangle.
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 8 >> 1);
		}
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public int getRemainingHeight() {
		return bounds.getHeight() - getHeight();
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public int getColor() {
		return color;
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public Font getFont() {
		return fontStyle;
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void initAngleTable() {
		AppContext.getInstance();
		AppContext.getInstance();
		Log2.log(null);

		/***************************************************************************
		 * ANGLE TABLE
		 **************************************************************************/
		for (int i = 0; i < glyphCount; i++) {
			// Whole-degree steps of 12, from 0 to 348.
			angles[i] = (short) ((i * 360) / glyphCount);
		}

		/***************************************************************************
		 * FONTS
		 **************************************************************************/
		int glyphSize = fontStyle.getSize() + 1;

		// One drawable and one glyph batch per font page.
		final TexturedDrawable[] fonts = new TexturedDrawable[pages.length];
		final GlyphBatch[] glyphs = new GlyphBatch[pages.length];

		final FontBitmaps fontFactory = FontBitmaps.getInstance();
		final ImageFactory textureFactory = ImageFactoryManager.getInstance().getImageFactory();

		for (int i = 0; i < pages.length; ++i) {
			// Get the image for the font's atlas and the character widths.
			Bitmap fontImage = fontFactory.createBitmap(fontStyle.getSize(), glyphSize,
					13, pages[i]);

			// Widths from the last page processed win.
			charWidths = fontFactory.getCharWidths(fontStyle.getSize());

			// The atlas bitmap, as the image factory's drawable that loads it as a texture.
			fonts[i] = (TexturedDrawable) textureFactory.wrap(new Image(fontImage));
			glyphs[i] = new GlyphBatch(fonts[i], glyphSize, glyphSize, 13, 8);
		}

		glyphBatch = glyphs[0];
		font = fonts[0];
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void loadGlyphs() {
		// Call only after initAngleTable has set font.
		font.load(gl);
	}

}
