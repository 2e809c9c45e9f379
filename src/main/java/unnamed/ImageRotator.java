package unnamed;

import android.graphics.Canvas;

/**
 * Turns an image about its centre: frame j of a whole turn in 69 frames.
 */
public final class ImageRotator
{
	private static final ImageRotator instance = new ImageRotator();

	public static ImageRotator getInstance()
	{
		return instance;
	}

	public static Image rotate(Image image, int frame)
	{
		// The result keeps the source's size, so corners turned outside it are cut off.
		final Image turned = Image.create(image.getWidth(), image.getHeight());
		final Canvas canvas = turned.getCanvas();
		// Each frame turns 360 / 69 degrees further, so frame 23 turns 120 degrees and frame 69 is
		// a full turn.
		canvas.rotate(frame * 360f / 69, image.getWidth() / 2f, image.getHeight() / 2f);
		canvas.drawBitmap(image.getBitmap(), 0, 0, null);
		return turned;
	}
}
