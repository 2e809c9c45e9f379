package unnamed;

/**
 * The animations of a sprite that always shows the one animation it holds.
 */
public class AnimationHolder implements AnimationFactory
{
	private final FrameAnimation animation;

	public AnimationHolder(FrameAnimation animation)
	{
		this.animation = animation;
	}

	@Override
	public FrameAnimation create()
	{
		// The same instance is returned on every call; nothing is copied.
		return animation;
	}
}
