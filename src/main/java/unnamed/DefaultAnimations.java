package unnamed;

/**
 * Makes the animation of a sprite that has no frames of its own: a single frame that draws nothing.
 */
public final class DefaultAnimations implements AnimationFactory
{
	private static final DefaultAnimations instance = new DefaultAnimations();

	public static DefaultAnimations getInstance()
	{
		return instance;
	}

	@Override
	public final FrameAnimation create()
	{
		// A new FrameAnimation each call; sprites never share one.
		return new FrameAnimation();
	}
}
