package unnamed;

/**
 * An animation whose frame is an Indexer's position; a turning sprite's indexer counts the degrees
 * each frame covers.
 */
public abstract class IndexedAnimation extends FrameAnimation
{
	protected Indexer index;
	protected final FrameDirections directions;

	protected IndexedAnimation(Indexer indexer)
	{
		index = indexer;
		directions = new FrameDirections(indexer);
	}

	@Override
	public int getFrame()
	{
		return index.current();
	}

	@Override
	public int getFrameCount()
	{
		return index.size();
	}

	@Override
	public int getLength()
	{
		// The length is counted in frames, one per indexer position.
		return getFrameCount();
	}

	@Override
	public void setFrame(int frame)
	{
		index.reset(frame);
	}

	@Override
	public void nextFrame()
	{
		// Wraps after the last frame: with 8 frames, 7 steps to 0. A frame count of 0 throws
		// ArithmeticException.
		setFrame((getFrame() + 1) % getFrameCount());
	}

	/** Turning sprites face the degree; others keep their frame. */
	public void setRotation(Degree degree)
	{
	}

	public void setAngle(short angle)
	{
	}

	public void setDirection(Direction direction)
	{
	}
}
