package unnamed;

import android.graphics.Paint;

public final class PaintCache {

	/**
	 * A cache of Android paint objects, keyed by font identifier.
	 */
	private static final Paint[] paintCache = new Paint[100];

	public static Paint getPaint(final Font font) {
		// Same OR-based key as FontMetricsCache; values of 100 or more throw an index exception.
		int fontID = font.getStyle() | 0 | font.getFlags() | font.getSize();
		return paintCache[fontID];
	}

	public static void setPaint(final Font font, final Paint paint) {
		int fontID = font.getStyle() | 0 | font.getFlags() | font.getSize();
		paintCache[fontID] = paint;
	}

}
