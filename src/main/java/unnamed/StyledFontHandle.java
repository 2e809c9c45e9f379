package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A font of a family, a style given as "bold,italic,underlined" in any mix and a pixel size,
 * measured with an Android Paint.
 */
public final class StyledFontHandle implements FontHandle
{
	private final Paint paint = new Paint();

	public StyledFontHandle(String name, String style, int size, boolean antiAlias)
	{
		// Matched by substring, so "bold,italic" gives BOLD | ITALIC and unknown words are
		// ignored.
		int typeface = (style.contains("bold") ? Typeface.BOLD : 0) | (style.contains("italic") ? Typeface.ITALIC : 0);
		paint.setTypeface(Typeface.create(name, typeface));
		paint.setTextSize(size);
		paint.setUnderlineText(style.contains("underlined"));
		paint.setAntiAlias(antiAlias);
	}

	public final int getAscent()
	{
		// Paint's ascent is negative, so it is negated; ceil rounds up, so 11.2 gives 12.
		return (int) Math.ceil(-paint.ascent());
	}

	public final int getHeight()
	{
		return (int) Math.ceil(paint.descent() - paint.ascent());
	}

	public final int charsWidth(char[] text, int start)
	{
		return (int) Math.ceil(paint.measureText(text, start, text.length - start));
	}
}
