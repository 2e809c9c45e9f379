package unnamed;

/**
 * The frame of a turning sprite that faces each key direction: the direction's degree over the
 * degrees one frame covers.
 */
public final class FrameDirections
{
	private final Indexer step;

	public FrameDirections(Indexer step)
	{
		this.step = step;
	}

	public final int toFrame(Direction direction)
	{
		// Integer division truncates, for example an action value of 100 with a step size of 15
		// gives frame 6.
		return KeyMap.getInstance().getAction(direction).getValue() / step.size();
	}
}
