package unnamed;

/**
 * Layer Holder
 */
public class LayerHolder {

	/**
	 * Layer Manager instance
	 */
	private final LayerManager layerManager = new LayerManager();

	/**
	 * Returns the Layer Manager assigned to this class
	 *
	 * @return LayerManager
	 */
	public final LayerManager getLayerManager() {
		return layerManager;
	}

	/**
	 * Handle Layer Creation
	 *
	 * @param manager ActorManager
	 * @param actor Actor
	 * @param action int
	 * @throws Exception not implemented
	 */
	public void handleEvent(final ActorManager manager, final Actor actor, final int action) {
		// Always throws the checked Exception with no throws clause on this method, so callers get
		// no compile-time warning.
		throw rethrowUnchecked(new Exception("Not Implemented"));
	}

	/**
	 * Does this class accept the provided actor
	 *
	 * @param actor Actor
	 * @return boolean
	 * @throws Exception not implemented
	 */
	public boolean accepts(final Actor actor) {
		// Throws the same way as handleEvent and never returns a value.
		throw rethrowUnchecked(new Exception("Not Implemented"));
	}

	/**
	 * Throws the passed exception without declaring it
	 *
	 * @param thrown Throwable
	 * @return never returns
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
		// The cast is unchecked and erased, so the checked exception leaves the method as it is;
		// the return type only lets callers write "throw".
		throw (T) thrown;
	}
}
