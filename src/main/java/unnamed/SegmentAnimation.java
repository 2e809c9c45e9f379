package unnamed;

/**
 * Draws line segments one more a frame, each a line through its points: frame n shows the first n
 * segments, and frame 0, where a played loop ends, the whole drawing.
 */
public final class SegmentAnimation extends FrameAnimation
{
	private final int[][][] segments;
	private int frame;

	public SegmentAnimation(int[][][] segments)
	{
		this.segments = segments;
	}

	public final int getFrame()
	{
		return frame;
	}

	public final int getFrameCount()
	{
		return segments.length;
	}

	public final void setFrame(int frame)
	{
		this.frame = frame;
	}

	public final void nextFrame()
	{
		// Wraps to 0 after the last frame: with 3 segments the frames go 0, 1, 2, 0.
		frame = (frame + 1) % segments.length;
	}

	public final void paint(Graphics g, int x, int y)
	{
		// Frame 0 shows every segment, not none, so a finished loop rests on the whole drawing.
		int shown = frame == 0 ? segments.length : frame;
		for (int i = 0; i < shown; i++)
		{
			int[][] points = segments[i];
			for (int j = 1; j < points.length; j++)
			{
				// Graphics draws a line from (x, y) to the far point with clipRect.
				g.clipRect(x + points[j - 1][0], y + points[j - 1][1], x + points[j][0], y + points[j][1]);
			}
		}
	}
}
