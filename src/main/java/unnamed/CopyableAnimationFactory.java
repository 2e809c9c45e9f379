package unnamed;

/**
 * An animation factory whose animations can be made again, one for each sprite drawn.
 */
public interface CopyableAnimationFactory extends AnimationFactory
{
	/**
	 * Each call gives a separate animation, so sprites keep their own frames.
	 */
	FrameAnimation createCopy();
}
