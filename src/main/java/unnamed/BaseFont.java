package unnamed;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Graphics drawn through OpenGL ES. The renderers write the drawing calls under their own names;
 * the Graphics calls of the screens are handed on to them here.
 */
public abstract class BaseFont extends Graphics
{
	/** The GL context of the frame being drawn. */
	protected GL10 gl;

	private GL loadedFor;

	/**
	 * Hands over the GL context of the frame about to be drawn; the glyphs are made the first time
	 * a context is handed over.
	 */
	public final void bind(GL gl)
	{
		initGl(gl);
		// Contexts are compared by identity. A new GL context reloads the angle table and glyphs,
		// while the same one only sets up GL again.
		if (loadedFor != gl)
		{
			initAngleTable();
			loadGlyphs();
			// Set last, so a load that throws is tried again on the next bind.
			loadedFor = gl;
		}
	}

	/** Ends the frame; the renderers draw as they go, so nothing is left to send. */
	public void finish()
	{
	}

	public abstract void initGl(GL gl);

	public void bindGl(GL gl)
	{
		initGl(gl);
	}

	public abstract int getHeight();

	public abstract int getWidth();

	public abstract int getRemainingWidth();

	public abstract int getRemainingHeight();

	public abstract int getColor();

	public abstract void drawLine(int x1, int y1, int x2, int y2);

	public abstract void drawBitmapTransformed(Image image, int srcX, int srcY, int srcWidth, int srcHeight, int transform, int destX, int destY, int anchor);

	public abstract void drawSubstring(String s, int offset, int len, int x, int y, int anchor);

	public abstract void initAngleTable();

	public abstract void loadGlyphs();

	/** Sets the projection of the frame; initGl calls it where a renderer needs one. */
	public void setupProjection()
	{
	}

	public void enableDepth()
	{
	}

	/** Drawn as a line from (x, y) to (width, height), as in CanvasGraphics. */
	@Override
	public final void clipRect(int x, int y, int width, int height)
	{
		drawLine(x, y, width, height);
	}

	@Override
	public final void drawImageRegion(Image img, int px, int py, int width, int height, int x, int y, int i, int anchor)
	{
		// Drawn with transform 0, whole region as given.
		drawBitmapTransformed(img, px, py, width, height, 0, x, y, anchor);
	}

	/** Its callers hand it a substring: the offset and length of str, then x and y. */
	@Override
	public final void drawStringClipped(String str, int offset, int length, int x, int y, int anchor)
	{
		drawSubstring(str, offset, length, x, y, anchor);
	}

	@Override
	public final int getClipWidth()
	{
		return getRemainingWidth();
	}

	@Override
	public final int getClipHeight()
	{
		return getRemainingHeight();
	}

	@Override
	public final int getClipTop()
	{
		// The clip always starts at the top edge, and its size is whatever remains.
		return 0;
	}

	@Override
	public final int getSurfaceWidth()
	{
		return getWidth();
	}

	@Override
	public final int getSurfaceHeight()
	{
		return getHeight();
	}
}
