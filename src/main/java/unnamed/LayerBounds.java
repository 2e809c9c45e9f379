package unnamed;

/**
 * Layer offset whose dimensions are taken from the actor
 *
 */
public final class LayerBounds
	extends LayerOffset {

	/**
	 * Layer Bounds constructor
	 *
	 * @param actor Actor
	 */
	public LayerBounds(final Actor actor) {
		// The offset comes from the actor's half-width and half-height at construction time and is
		// not recomputed later.
		super(actor, BoundsCalculator.getInstance().calculate(actor.getHalfWidth(), actor.getHalfHeight()));
	}
}
