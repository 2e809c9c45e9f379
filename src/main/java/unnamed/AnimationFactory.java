package unnamed;

/**
 * Makes the animations of one kind of sprite.
 */
public interface AnimationFactory
{
	/**
	 * Callers may get the same animation back on every call, as AnimationHolder gives it.
	 */
	FrameAnimation create();
}
