package unnamed;

/**
 * Makes the animation of a sprite that has no frames of its own: a single frame that draws nothing.
 */
public final class DefaultAnimations
{
	private static final DefaultAnimations instance = new DefaultAnimations();

	public static DefaultAnimations getInstance()
	{
		return instance;
	}

	public final FrameAnimation create()
	{
		return new FrameAnimation();
	}
}
