package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Graphics over an Android Canvas. Anchors are the MIDP ones: 1 horizontal centre, 2 vertical
 * centre, 4 left, 8 right, 16 top, 32 bottom, 64 baseline; 0 means top left.
 */
public class CanvasGraphics extends CanvasRenderer
{
	/**
	 * Anti-aliased, and shared by fills, lines, text and text measuring.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Reused by the clip queries so they allocate nothing.
	 */
	private final Rect clip = new Rect();
	private Canvas canvas;
	private Font font = Font.getDefault();

	public CanvasGraphics()
	{
		setColor(0xFF000000);
		setFont(font);
	}

	public CanvasGraphics(Canvas canvas)
	{
		this();
		this.canvas = canvas;
	}

	@Override
	public final void bind(Canvas canvas)
	{
		this.canvas = canvas;
		// Each bound canvas starts with its origin at 0, 0.
		originX = 0;
		originY = 0;
		// Each paint begins black, as a new Graphics does, not in the last paint's colour.
		setColor(0xFF000000);
	}

	/** Colours without an alpha byte are opaque. */
	@Override
	public void setColor(int argb)
	{
		// 0x123456 becomes 0xFF123456; a colour with any alpha bits, even 0x01000000, is kept as
		// given.
		paint.setColor((argb & 0xFF000000) == 0 ? argb | 0xFF000000 : argb);
	}

	@Override
	public void setFont(Font font)
	{
		this.font = font;
		// The font's size becomes the paint's text size.
		paint.setTextSize(font.getSize());
		// Text of this font is measured with the paint it is drawn with.
		PaintCache.setPaint(font, paint);
	}

	@Override
	public Font getFont()
	{
		return font;
	}

	@Override
	public void fillRect(int x, int y, int width, int height)
	{
		paint.setStyle(Paint.Style.FILL);
		// The rectangle runs from (x, y) to (x + width, y + height), shifted by the origin.
		canvas.drawRect(originX + x, originY + y, originX + x + width, originY + y + height, paint);
	}

	@Override
	public void drawRect(int x, int y, int width, int height)
	{
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(originX + x, originY + y, originX + x + width, originY + y + height, paint);
		// Back to fill, or later text would be drawn in outline.
		paint.setStyle(Paint.Style.FILL);
	}

	/**
	 * Its callers draw a line with it, from (x, y) to (width, height): the text field its caret,
	 * the scroll view the rule under its title.
	 */
	@Override
	public void clipRect(int x, int y, int width, int height)
	{
		// The origin is added to both ends of the line.
		canvas.drawLine(originX + x, originY + y, originX + width, originY + height, paint);
	}

	@Override
	public void drawString(String str, int x, int y, int anchor)
	{
		float width = paint.measureText(str);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		float left = originX + x;
		// Horizontal centre wins over right; with neither, x is the left edge.
		if ((anchor & 1) != 0)
		{
			left -= width / 2;
		}
		else if ((anchor & 8) != 0)
		{
			left -= width;
		}
		float baseline = originY + y;
		if ((anchor & 2) != 0)
		{
			// Ascent is negative: with ascent -12 and descent 4 the baseline moves down 4,
			// centring the glyphs on y.
			baseline -= (metrics.ascent + metrics.descent) / 2;
		}
		else if ((anchor & 32) != 0)
		{
			baseline -= metrics.descent;
		}
		else if ((anchor & 64) == 0)
		{
			baseline -= metrics.ascent;
		}
		canvas.drawText(str, left, baseline, paint);
	}

	/** Its callers hand it a substring: the offset and length of str, then x and y. */
	@Override
	public void drawStringClipped(String str, int offset, int length, int x, int y, int anchor)
	{
		drawString(str.substring(offset, offset + length), x, y, anchor);
	}

	@Override
	public void drawChars(char[] chars, int offset, int length, int x, int y, int anchor)
	{
		drawString(new String(chars, offset, length), x, y, anchor);
	}

	@Override
	public void drawChar(char c, int x, int y, int anchor)
	{
		drawString(String.valueOf(c), x, y, anchor);
	}

	@Override
	public void drawImage(Image img, int x, int y, int anchor)
	{
		drawImageRegion(img, 0, 0, img.getWidth(), img.getHeight(), x, y, 0, anchor);
	}

	/** Draws the region (px, py, width, height) of img with its anchor point at (x, y). */
	@Override
	public void drawImageRegion(Image img, int px, int py, int width, int height, int x, int y, int i, int anchor)
	{
		// The same precedence as text; baseline is treated as top for images.
		int left = originX + x - ((anchor & 1) != 0 ? width / 2 : (anchor & 8) != 0 ? width : 0);
		int top = originY + y - ((anchor & 2) != 0 ? height / 2 : (anchor & 32) != 0 ? height : 0);
		// Source and destination are the same size, so the region is drawn unscaled.
		canvas.drawBitmap(img.getBitmap(), new Rect(px, py, px + width, py + height), new Rect(left, top, left + width, top + height), null);
	}

	@Override
	public int getClipWidth()
	{
		canvas.getClipBounds(clip);
		return clip.width();
	}

	@Override
	public int getClipHeight()
	{
		canvas.getClipBounds(clip);
		return clip.height();
	}

	@Override
	public int getClipTop()
	{
		canvas.getClipBounds(clip);
		// Returned in this graphics' coordinates, less the origin.
		return clip.top - originY;
	}

	@Override
	public int getSurfaceWidth()
	{
		return canvas.getWidth();
	}

	@Override
	public int getSurfaceHeight()
	{
		return canvas.getHeight();
	}
}
