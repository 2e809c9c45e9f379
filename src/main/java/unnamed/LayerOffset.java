package unnamed;

/**
 * Layer off set is responsible for offsetting a dimension to a layer
 */
public class LayerOffset
	extends Bounds {

	/**
	 * Interface Actor is being located relative to
	 */
	private Actor actor;

	/**
	 * Initialize the LayerOffset with the layer actor and the desired
	 * offset
	 *
	 * @param actor Actor
	 * @param offset Dimensions
	 */
	public LayerOffset(final Actor actor, final Dimensions offset) {
		super(offset);
		this.actor = actor;
	}

	@Override
	public final int getX() {
		// The position is worked out on each call, so it follows the actor as it moves; for
		// example, actor at 10 with offset 3 gives 13.
		return actor.getX() + x;
	}

	@Override
	public final int getY() {
		return actor.getY() + y;
	}

	@Override
	public final int getZ() {
		return actor.getZ() + z;
	}
}
