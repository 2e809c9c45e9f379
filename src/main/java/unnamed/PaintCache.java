package unnamed;

import android.graphics.Paint;

public final class PaintCache {

	/**
	 * A cache of Android paint objects, keyed by font identifier.
	 */
	private static final Paint[] paintCache = new Paint[1024];

	public static Paint getPaint(final Font font) {
		// Same key as FontMetricsCache: the size above the style and flags bits.
		int fontID = (font.getSize() << 6) | font.getStyle() | 0 | font.getFlags();
		return paintCache[fontID];
	}

	public static void setPaint(final Font font, final Paint paint) {
		int fontID = (font.getSize() << 6) | font.getStyle() | 0 | font.getFlags();
		paintCache[fontID] = paint;
	}

}
