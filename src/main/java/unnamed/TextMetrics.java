package unnamed;

import android.graphics.Paint;

/**
 * Measures text in a font as CanvasGraphics draws it.
 */
public final class TextMetrics
{
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public final synchronized int measure(Font font, String text)
	{
		paint.setTextSize(font.getSize());
		return (int) Math.ceil(paint.measureText(text));
	}

	/** The width of a wide character, for sizing fields by their length. */
	public final int charWidth(Font font)
	{
		return measure(font, "M");
	}

	public final synchronized int height(Font font)
	{
		paint.setTextSize(font.getSize());
		Paint.FontMetrics metrics = paint.getFontMetrics();
		return (int) Math.ceil(metrics.descent - metrics.ascent);
	}
}
