package unnamed;

/**
 * An animation shown a frame at a time; this one has a single frame and draws nothing.
 */
public class FrameAnimation
{
	/**
	 * One frame at index 0; subclasses with real frames override these methods.
	 */
	public int getFrame()
	{
		return 0;
	}

	public int getFrameCount()
	{
		return 1;
	}

	public int getLength()
	{
		return 1;
	}

	/** How far one update takes it along its length. */
	public int getStep()
	{
		return 1;
	}

	public void setFrame(int frame)
	{
	}

	public void nextFrame()
	{
	}

	/** One step of the animation. */
	public void update()
	{
	}

	public void paint(Graphics g, int x, int y)
	{
	}
}
