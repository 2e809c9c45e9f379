package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The screen's size, which the view sets when it is laid out, and the images made for it.
 */
public final class Bounds3
{
	/**
	 * Until the view is laid out, a 480 by 800 screen is assumed.
	 */
	private int width = 480;
	private int height = 800;

	public final void setSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	/**
	 * Both orientations come from the one size: 800 by 480 gives portrait 480 wide and landscape
	 * 800 wide.
	 */
	public final int portraitWidth()
	{
		return Math.min(width, height);
	}

	public final int portraitHeight()
	{
		return Math.max(width, height);
	}

	public final int landscapeWidth()
	{
		return Math.max(width, height);
	}

	public final int landscapeHeight()
	{
		return Math.min(width, height);
	}

	/** A screen starts drawing a frame; frames are drawn straight to the canvas, so nothing is set up. */
	public final void beginFrame()
	{
	}

	/** A screen has drawn a frame, which the frame statistics count. */
	public final void endFrame()
	{
		FrameStatsHolder.getInstance().countPaint();
	}

	public final Image createImage(int width, int height)
	{
		return new Image(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
	}

	public final Image decodeImage(byte[] data, int offset)
	{
		// Decodes from offset to the end of data.
		return new Image(BitmapFactory.decodeByteArray(data, offset, data.length - offset));
	}
}
