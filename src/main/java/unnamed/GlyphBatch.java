package unnamed;

/**
 * Frames of equal size laid out in rows on one image, drawn one at a time at a position. The
 * frames are numbered along the rows.
 */
public final class GlyphBatch
{
	private final Image image;
	private final int frameWidth;
	private final int frameHeight;
	private final int columns;
	private final int frameCount;
	private int frame;
	private int x;
	private int y;

	public GlyphBatch(Image image, int frameWidth, int frameHeight)
	{
		// Partial frames at the right or bottom edge are dropped, since the division rounds down.
		this(image, frameWidth, frameHeight, image.getWidth() / frameWidth, image.getHeight() / frameHeight);
	}

	public GlyphBatch(Image image, int frameWidth, int frameHeight, int columns, int rows)
	{
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		this.columns = columns;
		// Frames are numbered along the rows, for example frame 5 with 4 columns is column 1 of
		// row 1.
		this.frameCount = columns * rows;
	}

	public final int getFrame()
	{
		return frame;
	}

	public final int getFrameCount()
	{
		return frameCount;
	}

	public final int getFrameWidth()
	{
		return frameWidth;
	}

	public final void setFrame(int frame)
	{
		this.frame = frame;
	}

	public final void nextFrame()
	{
		// Wraps to 0 after the last frame; frameCount must be above 0, or the modulo by zero
		// throws.
		frame = (frame + 1) % frameCount;
	}

	/** One step of the animation: the next frame. */
	public final void update()
	{
		nextFrame();
	}

	public final void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	/** Draws the current frame with its top left corner at the position. */
	public final void paint(Graphics g)
	{
		// Anchor 20 is the top left, as in DrawFlags.standard; the 0 before it is the transform.
		g.drawImageRegion(image, (frame % columns) * frameWidth, (frame / columns) * frameHeight, frameWidth, frameHeight, x, y, 0, 20);
	}
}
