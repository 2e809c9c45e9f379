package unnamed;

/**
 * Null layer for avoiding the old null pointer
 * never to be instantiated more than once a layer out...
 */
public final class NullLayer
	extends SpatialObject {

	/**
	 * Null Layer instance
	 */
	private static final NullLayer instance = new NullLayer();

	/**
	 * Initialize a Null Layer with base spatial properties
	 */
	private NullLayer() {
		// Calls the base with zero for both arguments; there is only one instance, made through
		// getInstance.
		super(0, 0);
	}

	/**
	 * Returns the Null Layer Instance
	 *
	 * @return NullLayer
	 */
	public static NullLayer getInstance() {
		return instance;
	}

	/**
	 * Void Event Handler
	 *
	 * @param g Graphics
	 */
	@Override
	public final void onEvent(Graphics g) {
	}
}
