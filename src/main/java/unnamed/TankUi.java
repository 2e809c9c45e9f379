package unnamed;

/**
 * How a tank looks: its tracks, body and turret turned the way it faces, each image a strip of
 * square frames (up, down, right, left; one frame for what looks the same every way), and the
 * explosion it goes up in, whose frames its tank steps while it is destroyed.
 */
public final class TankUi
{
	private final RotatingSprite[] parts;
	private final FrameAnimation stage;
	private short angle;

	public TankUi(Image[] images, FrameAnimation stage)
	{
		// One sprite per image, painted in the images' order, so each later image covers the
		// earlier ones.
		this.parts = new RotatingSprite[images.length];
		for (int i = 0; i < images.length; i++)
		{
			// Frames are square and as tall as the strip: a 120 by 30 strip gives four 30 by 30
			// frames.
			final int size = images[i].getHeight();
			this.parts[i] = new RotatingSprite(new GlyphBatch(images[i], size, size));
		}
		this.stage = stage;
	}

	/** Draws the tank with its corner at (x, y), and over it the explosion while it goes up. */
	public final void draw(Graphics g, int x, int y)
	{
		for (int i = 0; i < parts.length; i++)
		{
			parts[i].paint(g, x, y);
		}
		// Neither the first nor the last frame is painted, so a stage resting at either end shows
		// nothing.
		if (stage.getFrame() > 0 && stage.getFrame() < stage.getFrameCount() - 1)
		{
			stage.paint(g, x, y);
		}
	}

	public final void setAngle(short angle)
	{
		this.angle = angle;
		// Without this the sprites would keep facing the old way.
		update();
	}

	public final void setAngle(Direction direction)
	{
		// A direction is turned into an angle through the value of its key action.
		setAngle(KeyMap.getInstance().getAction(direction).getValue());
	}

	public final short getAngle()
	{
		return angle;
	}

	/** The degree the tank and its turret face. */
	public final Degree getDegree()
	{
		return AngleTable.getInstance().getDegree(angle);
	}

	public final FrameAnimation getStage()
	{
		return stage;
	}

	/** Turns its images the way it faces. */
	public final void update()
	{
		for (int i = 0; i < parts.length; i++)
		{
			parts[i].setAngle(angle);
		}
	}
}
