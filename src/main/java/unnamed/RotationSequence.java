package unnamed;

/**
 * The animations of a turning sprite: a still frame for each step of its turn, of which its
 * animation draws the one it is set to.
 */
public final class RotationSequence implements AnimationFactory
{
	private final AnimationFactory[] frames;

	public RotationSequence(AnimationFactory[] frames)
	{
		this.frames = frames;
	}

	@Override
	public final FrameAnimation create()
	{
		// Each animation made gets stills of its own, so turning one sprite does not move
		// another's frame.
		final FrameAnimation[] stills = new FrameAnimation[frames.length];
		for (int i = 0; i < stills.length; i++)
		{
			stills[i] = frames[i].create();
		}
		return new IndexedAnimation(Indexer.create(stills.length))
		{
			@Override
			public void paint(Graphics g, int x, int y)
			{
				stills[getFrame()].paint(g, x, y);
			}
		};
	}
}
