package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the glyph atlases of the OpenGL fonts: every character of the charset centred in its
 * square cell, the cells along rows in charset order.
 */
public final class FontBitmaps
{
	private static final FontBitmaps instance = new FontBitmaps();

	/** The characters of an atlas, in the renderers' order. */
	private final String charset = " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz.?!$%`\u00ac\"\u00a3^&*()_+-=[]{};'#:@~,/<>\\|\u00ae\u00a9";

	/**
	 * This is one shared paint, so both methods are synchronized to keep one caller's size or
	 * colour from leaking into the other's.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public static FontBitmaps getInstance()
	{
		return instance;
	}

	/** The atlas of text size size in cells of cellSize, columns cells to a row, drawn in style's colour. */
	public final synchronized Bitmap createBitmap(int size, int cellSize, int columns, TextureSource style)
	{
		// Rounds up so that a partial last row still gets cells, for example 10 characters in 4
		// columns need 3 rows.
		int rows = (charset.length() + columns - 1) / columns;
		Bitmap atlas = Bitmap.createBitmap(columns * cellSize, rows * cellSize, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(atlas);
		paint.setTextSize(size);
		paint.setColor(style.getColor());
		paint.setTextAlign(Paint.Align.CENTER);
		// Descent is positive below the baseline, so the lowest strokes end at the bottom edge of
		// the cell.
		float baseline = cellSize - paint.getFontMetrics().descent;
		for (int i = 0; i < charset.length(); i++)
		{
			// With centre alignment, x is the middle of column i % columns and the row is i /
			// columns.
			canvas.drawText(charset, i, i + 1, (i % columns) * cellSize + cellSize / 2f, (i / columns) * cellSize + baseline, paint);
		}
		// Left alignment is restored so that the shared paint is not left centred.
		paint.setTextAlign(Paint.Align.LEFT);
		return atlas;
	}

	/** The width of each charset character at text size size. */
	public final synchronized int[] getCharWidths(int size)
	{
		paint.setTextSize(size);
		int[] widths = new int[charset.length()];
		for (int i = 0; i < widths.length; i++)
		{
			// Widths are rounded up, so a width of 7.2 counts as 8 and glyphs never overlap.
			widths[i] = (int) Math.ceil(paint.measureText(charset, i, i + 1));
		}
		return widths;
	}
}
