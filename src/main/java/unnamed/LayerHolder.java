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
	 * @param aMgr ActorManager
	 * @param layerInterface Actor
	 * @param action int
	 * @throws Exception not implemented
	 */
	public void handleEvent(final ActorManager aMgr, final Actor layerInterface, final int action) {
		// Always throws the checked Exception with no throws clause on this method, so callers get
		// no compile-time warning.
		throw rethrowUnchecked(new Exception("Not Implemented"));
	}

	/**
	 * Does this class accept the provided interface
	 *
	 * @param layerInterface Actor
	 * @return boolean
	 * @throws Exception not implemented
	 */
	public boolean accepts(final Actor layerInterface) {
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
