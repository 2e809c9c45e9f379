package unnamed;

import android.graphics.Bitmap;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Singleton renderer that draws text from a glyph atlas, but draws no primitives: drawLine,
 * drawRect and fillRect only fill coordinate arrays, and translate adds nothing to the base
 * class.
 */
public final class BitmapFontRenderer extends BaseFont {

	/**
	 * Singleton instance.
	 */
	private static final BitmapFontRenderer INSTANCE = new BitmapFontRenderer();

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
		// A glyph's index in this string is its cell in the atlas and its index into charWidths,
		// so the order must match the atlas; index 0, the space, is also the fallback for unknown
		// characters.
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
	private final FloatBuffer vertexBuffer = FloatBuffer.wrap(vertices);

	private final float[] texCoords = new float[8];
	private final FloatBuffer texBuffer = FloatBuffer.wrap(texCoords);

	private final float[] quadCoords = new float[4];
	private final FloatBuffer quadBuffer = FloatBuffer.wrap(quadCoords);

	private final int glyphCount;
	private final short[] angles;
	private final float[] circleCoords;
	private final FloatBuffer circleBuffer;

	/***************************************************************************
	 * BITMAP FONTS
	 **************************************************************************/
	private TextureSource[] pages;

	private final ScreenBounds metrics;

	private final AppServices services;

	/**
	 * Anchor value for which no alignment offset is applied.
	 */
	private int defaultAlign;

	/**
	 * Buffer/array for indices of characters in the font's texture atlas.
	 */
	private final short[] charIndices;

	private BitmapFontRenderer() {
		// Angle table resolution: 30 entries, one every 12 degrees.
		glyphCount = 30;
		angles = new short[glyphCount];
		// Two floats (x, y) per angle entry.
		circleCoords = new float[(glyphCount << 1)];
		circleBuffer = FloatBuffer.wrap(circleCoords);
		pages = new TextureSource[] { ResourceRegistry.getInstance().defaultStyle };
		metrics = BoundsFactory.getBounds();
		services = AppServices.getInstance();
		// 20 is the anchor for which drawImage applies no offset; it contains none of the bits 1,
		// 2, 8 or 0x20.
		defaultAlign = 20;
		// Bounds the text length: drawString and drawChars index this array by character position,
		// so strings longer than 1023 characters overflow it.
		charIndices = new short[1023];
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

		// Splits packed ARGB into 0..1 channels; for example 0x80FF0000 gives red 1.0, green 0,
		// blue 0, alpha about 0.5. Alpha comes from the top byte, so a plain 0xRRGGBB value draws
		// fully transparent.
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
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawLine(int x1, int y1, int x2, int y2) {
		quadCoords[0] = x1;
		// GL's origin is bottom-left and callers use top-left, so y is flipped against the display
		// height.
		quadCoords[1] = height - y1;
		quadCoords[2] = x2;
		quadCoords[3] = height - y2;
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
		// Right (8) takes precedence over centre (1), and bottom (0x20) over centre (2), when both
		// bits are set.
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

		// Bitmaps are drawn untinted, then the current text colour is restored so later glyphs
		// keep it.
		gl.glColor4f(1f, 1f, 1f, 1f);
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
		// Transformed drawing is not supported by this renderer.
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void drawString(String s, int x, int y, int anchor) {
		// Find the index of each character in the string within
		// the font's 'charset'.
		for (int i = s.length() - 1; i >= 0; i--) {
			// Filled back to front, but each slot depends only on its own character, so the order
			// does not matter.
			charIndices[i] = (short) charset.indexOf(s.charAt(i));

			// If the current character isn't in the
			// 'charset', use the space instead.
			if (charIndices[i] == -1)
				charIndices[i] = 0;
		}

		// Running pen position used to place each character.
		int textSize = 0;
		int textLength = s.length();

		// Half a cell; subtracting it with half the glyph width centres each glyph's cell on its
		// pen position.
		int windowScale = glyphBatch.getFrameWidth() >> 1;

		for (int i = 0; i < textLength; i++) {
			final short currentChar = charIndices[i];

			final int currentWidth = charWidths[currentChar];
			final int charSpacing = 3;

			// Example: width 10, cell 16 draws the cell 5 - 8 = -3 from the pen, and the pen
			// moves 13.
			final int centre = (currentWidth >> 1) - windowScale;

			// Spaces and unknown characters (index 0) only advance the pen; nothing is drawn.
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
			// Indices are stored from 0, so the second loop reads charIndices[0..len-1] while the
			// string is read from offset.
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
		vertices[1] = (float) ((this.height - y) - height);

		vertices[2] = (float) (x + width);
		vertices[3] = (float) ((this.height - y) - height);

		vertices[4] = (float) (x + width);
		vertices[5] = (float) (this.height - y);

		vertices[6] = (float) x;
		vertices[7] = (float) (this.height - y);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public int getRemainingWidth() {
		// Screen bounds width minus the display width captured by initGl.
		return metrics.getWidth() - getWidth();
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public void fillRect(int x, int y, int width, int height) {
		texCoords[0] = (float) x;
		// Only fills the four corners in the order bottom-left, bottom-right, top-left, top-right;
		// nothing is drawn here.
		texCoords[1] = (float) ((this.height - y) - height);

		texCoords[2] = (float) (x + width);
		texCoords[3] = (float) ((this.height - y) - height);

		texCoords[4] = (float) (x);
		texCoords[5] = (float) (this.height - y);

		texCoords[6] = (float) (x + width);
		texCoords[7] = (float) (this.height - y);
	}

	/**
	 * @see BaseFont
	 */
	@Override
	public int getRemainingHeight() {
		return metrics.getHeight() - getHeight();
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
			// Whole degrees, 0, 12, 24 ... 348; the integer division truncates.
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

			// Overwritten on every page, so the widths left at the end belong to the last page,
			// while glyphBatch uses page 0.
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
		// Requires initAngleTable to have run first, because font is set there.
		font.load(gl);
	}

}
