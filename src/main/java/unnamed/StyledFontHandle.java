package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A font style given as "bold,italic,underlined" in any mix, measured with an Android Paint at
 * the default text size.
 */
public final class StyledFontHandle implements FontHandle
{
	private final Paint paint = new Paint();

	public StyledFontHandle(String style, boolean antiAlias)
	{
		int typeface = (style.contains("bold") ? Typeface.BOLD : 0) | (style.contains("italic") ? Typeface.ITALIC : 0);
		paint.setTypeface(Typeface.defaultFromStyle(typeface));
		paint.setUnderlineText(style.contains("underlined"));
		paint.setAntiAlias(antiAlias);
	}

	public final int getAscent()
	{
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
